package com.velvirio.gamecenter;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
