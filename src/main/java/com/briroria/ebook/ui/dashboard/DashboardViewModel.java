package com.briroria.ebook.ui.dashboard;

import androidx.lifecycle.ViewModel;

/**
 * Empty ViewModel; DashboardFragment obtains it but never uses it.
 */
public class DashboardViewModel extends ViewModel {
}
