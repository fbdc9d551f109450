package com.briroria.ebook.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * Empty ViewModel; HomeFragment obtains it but never uses it.
 */
public class HomeViewModel extends ViewModel {
}
