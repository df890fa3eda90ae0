/*
 * Shows a bottom-sheet wheel of temperatures in the injected unit and returns the chosen value to
 * the previous screen, always as Fahrenheit. The labels are built once from a range whose bounds
 * depend on the unit, and each picker index stands for minTemperature plus that index. On open,
 * the incoming Fahrenheit argument is converted to the display unit and its index is selected. On
 * confirm, the index is turned back into degrees, converted if needed, and written into the
 * previous back stack entry's saved state.
 */
package com.bririza.ooler_android.schedules.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririza.devices.core.callbacks.TemperatureUnit
import com.bririza.devices.core.callbacks.TemperatureUnit.FAHRENHEIT
import com.bririza.ooler_android.Celsius
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.NumberPickerCardBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import org.koin.android.ext.android.inject

class ScheduleTemperaturePickerFragment : FullHeightBottomSheetFragment() {
    private lateinit var binding: NumberPickerCardBinding
    private val temperatureUnit: TemperatureUnit by inject()
    private val args: ScheduleTemperaturePickerFragmentArgs by navArgs()

    /**
     * Bounds are in the display unit: 54..116 for Fahrenheit and 12..47 for Celsius.
     */
    private val minTemperature: Int by lazy { if (temperatureUnit == FAHRENHEIT) 54 else 12 }
    private val maxTemperature: Int by lazy { if (temperatureUnit == FAHRENHEIT) 116 else 47 }
    private val temperatureRange: IntRange by lazy { minTemperature..maxTemperature }
    /**
     * Built lazily because getString and requireContext need an attached fragment; it is first
     * read in onViewCreated. Index i holds the label for minTemperature + i.
     */
    private val temperatureValues: Array<String> by lazy {
        temperatureRange.map {
            // The lowest and highest values of each unit get their own labels
            when (it) {
                // Only two of these four cases can match for a given unit: the Fahrenheit range
                // 54..116 never contains 12 or 47, and the Celsius range 12..47 never contains 54
                // or 116.
                54 -> getString(R.string.ooler_off)
                12 -> getString(R.string.ooler_off)
                116 -> getString(R.string.max_temp)
                47 -> getString(R.string.max_temp)
                else -> {
                    if (temperatureUnit == FAHRENHEIT) {
                        Fahrenheit(it).formatLabel(requireContext())
                    } else {
                        Celsius(it).formatLabel(requireContext())
                    }
                }
            }
        }.toTypedArray()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NumberPickerCardBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.cardRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton?.setOnClickListener { onBackClicked(it) }
        binding.confirmButton?.setOnClickListener { onConfirmClicked(it) }
        binding.picker.setOnValueChangedListener { picker, oldVal, newVal -> onTemperatureChanged(picker, oldVal, newVal) }

        binding.picker.minValue = 0

        // Picker values are indices 0..lastIndex, one per label, e.g. 36 entries for Celsius.
        binding.picker.maxValue = temperatureValues.lastIndex
        binding.picker.displayedValues = temperatureValues
        selectCurrentTemperature()
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onConfirmClicked(view: View) {
        // Example: Celsius index 8 gives 12 + 8 = 20 degrees, which is then converted to
        // Fahrenheit below; coerceIn clamps the result to the unit's range.
        val degrees = (binding.picker.value + minTemperature).coerceIn(temperatureRange)
        val fahrenheit = when (temperatureUnit) {
            FAHRENHEIT -> Fahrenheit(degrees)
            else -> Celsius(degrees).toFahrenheit()
        }
        // The previous destination reads the Fahrenheit value from its saved state under
        // TEMPERATURE_RESULT.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(TEMPERATURE_RESULT, fahrenheit)
        findNavController().popBackStack()
    }

    private fun onTemperatureChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // newVal is a picker index, so it addresses the label array directly.
        binding.subtitleText.text = temperatureValues[newVal]
    }

    private fun selectCurrentTemperature() {
        val currentTemperature = when (temperatureUnit) {
            FAHRENHEIT -> args.temperature.degrees
            else -> args.temperature.toCelsius().degrees
        }
        // For an in-range value this equals currentTemperature - minTemperature; e.g. 68 °F gives
        // index 14.
        val currentIndex = temperatureRange.indexOfFirst { it == currentTemperature }
        binding.picker.value = currentIndex
        binding.subtitleText.text = temperatureValues[currentIndex]
    }

    companion object {
        const val TEMPERATURE_RESULT = "TEMPERATURE_RESULT"
    }
}
