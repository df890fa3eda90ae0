package listener

/** A tap on one device row of a list; [T] is the row's item type. */
fun interface DeviceClickListener<T> {
    fun onDeviceClicked(device: T)
}
