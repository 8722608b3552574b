/*
 * Settings page with one switch that picks whether SimulatorManager treats the device as a MuMu
 * emulator or a real machine. The switch shows the stored choice when the view is created, and
 * each toggle writes straight back.
 */
package com.weldadex.frog.setting.simulator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldadex.base.CBaseFragment
import com.weldadex.frog.databinding.SimulatorFragmentBinding
import com.weldadex.frog.simulator.SimulatorManager

class SimulatorFragment: CBaseFragment() {
    companion object {
        fun newInstance(): SimulatorFragment {
            return SimulatorFragment()
        }
    }
    /**
     * lazy gives one binding per fragment instance, so onCreateView returns the same root each
     * time it runs.
     */
    private val binding: SimulatorFragmentBinding by lazy {
        SimulatorFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked before the listener is attached, so showing the stored value does not write it
        // back.
        binding.switchMumu.isChecked = SimulatorManager.simulator == SimulatorManager.MUMU_SIMULATOR
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.switchMumu.setOnCheckedChangeListener { _, isChecked ->
            SimulatorManager.simulator = if (isChecked) SimulatorManager.MUMU_SIMULATOR else SimulatorManager.REAL_MACHINE
        }
    }
}
