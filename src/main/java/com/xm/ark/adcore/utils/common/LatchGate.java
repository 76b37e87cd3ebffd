package com.xm.ark.adcore.utils.common;

import android.os.Build;
import android.util.SparseBooleanArray;

import com.quavafen.template.TextCodec;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LatchGate {

    private final CountDownLatch latch;
    private final SparseBooleanArray flags;

    public LatchGate(int count) {
        this.latch = new CountDownLatch(count);
        flags = new SparseBooleanArray();
    }

    private boolean isFlagged(int resultFlag) {
        boolean flagged = flags.get(resultFlag);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return flagged;
    }

    private void setFlagged(int resultFlag) {
        flags.put(resultFlag, true);
    }

    /**
     * count 为0时立即返回
     *
     * @throws Exception 等待中断
     */
    public void await() throws Exception {
        latch.await();
    }

    /**
     * 指定超时时间，如果count没有减为0，超时后也会返回
     *
     * @param timeout  要等待的时间
     * @param timeUnit 要等待的时间单位
     * @return 是否已调用countDown至指定数量
     * @throws Exception 等待中断
     */
    public boolean awaitTimeout(long timeout, TimeUnit timeUnit) throws Exception {
        boolean reached = latch.await(timeout, timeUnit);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return reached;
    }

    /**
     * 防止重复countDown
     */
    synchronized public void countDownOnce(int resultFlag) {
        if (!isFlagged(resultFlag)) {
            setFlagged(resultFlag);
            latch.countDown();
        }
        if (Build.BRAND.equals(TextCodec.decode(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
