/*
 * Orders ReplaceWord entries by descending srcWord length, comparing the second's length against
 * the first's so longer source words sort first.
 */
package com.weldadex.frog.service

import com.weldadex.frog.setting.replace.ReplaceFragment
import java.util.Comparator

class ReplaceWordLengthComparator : Comparator<ReplaceFragment.ReplaceWord> {
    override fun compare(first: ReplaceFragment.ReplaceWord?, second: ReplaceFragment.ReplaceWord?): Int {
        return compareValues(second?.srcWord?.length as Int, first?.srcWord?.length as Int)
    }
}
