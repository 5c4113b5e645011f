/*
 * Activity whose page content is the TransferPage that createTemplate builds for it.
 */
package com.valbetec.westudy.transfer;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.AbsActivity2;

public class DataTransferActivity extends AbsActivity2 {
    @Override
    public PageTemplate createTemplate() {
        return new TransferPage(this);
    }
}
