/*
 * Combines the result callback and the Ooler data listener into one interface type.
 */
package com.bririza.devices.ooler

import devices.bluetooth.callbacks.ResultCallback

interface OolerCallbacks : ResultCallback, OolerDataListener
