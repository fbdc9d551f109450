package com.briroria.ebook;

/**
 * Erlangga-pedia page. Only Uibaru_MainActivity, an old-version copy, starts it, with the same
 * "konten_id" extra as erlWebviewVideo, so it is that screen.
 */
public class erlErlanggaPedia extends erlWebviewVideo {
}
