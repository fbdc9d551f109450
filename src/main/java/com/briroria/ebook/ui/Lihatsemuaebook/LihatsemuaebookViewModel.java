/*
 * Empty ViewModel for this screen; it declares no fields or methods.
 */
package com.briroria.ebook.ui.Lihatsemuaebook;

import androidx.lifecycle.ViewModel;

public class LihatsemuaebookViewModel extends ViewModel {
}
