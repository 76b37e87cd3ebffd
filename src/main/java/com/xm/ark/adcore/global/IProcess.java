package com.xm.ark.adcore.global;

import com.quavafen.template.TextCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 进程相关常量
 */
public interface IProcess {
    /** 不初始化SDK的子进程名 */
    Set<String> SKIP_PROCESSES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            TextCodec.decode(""),
            TextCodec.decode(""))));
}
