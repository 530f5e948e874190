/*
 * Callback for a tapped item, receiving its view and list position.
 */
package com.tortavo.Durood_e_Taaj;

import android.view.View;

public interface CustomItemClickListener {
    public void onItemClick(View v, int position);
}
