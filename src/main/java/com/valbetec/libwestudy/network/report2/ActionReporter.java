package com.valbetec.libwestudy.network.report2;

import BELNONOR.SUI;

import com.valbetec.libwestudy.network.report.SharkReportSender;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量上报本地记录的行为次数和事件，成功后清除已上报的部分
 */
public class ActionReporter {

    /**
     * Blocks while sending; returns false when there was nothing to send or the send failed.
     */
    public static boolean report() {
        List<SUI> actions = ActionStateStore.getActions();
        List<SUI> events = StatEventReporter.getEvents();
        List<SUI> all = new ArrayList<SUI>(actions);
        all.addAll(events);
        if (all.isEmpty()) {
            return false;
        }
        if (!SharkReportSender.getInstance().sendReports(all)) {
            return false;
        }
        ActionStateStore.removeSent(actions);
        StatEventReporter.removeEvents(events.size());
        return true;
    }
}
