/*
 * Empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package app.location;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
