/*
 * Orders ResultFragment ReplaceWord entries by descending srcWord length, passing the second's
 * length first so longer source words sort first.
 */
package com.weldadex.frog.service

import com.weldadex.frog.setting.result.ResultFragment
import java.util.Comparator

class ResultReplaceWordLengthComparator : Comparator<ResultFragment.ReplaceWord> {
    override fun compare(first: ResultFragment.ReplaceWord?, second: ResultFragment.ReplaceWord?): Int {
        return compareValues(second?.srcWord?.length as Int, first?.srcWord?.length as Int)
    }
}
