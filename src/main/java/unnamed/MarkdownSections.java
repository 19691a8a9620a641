package unnamed;

import java.util.List;

public abstract class MarkdownSections {
    /**
     * Section headings in Chinese; each later call takes an even share of the remaining budget.
     */
    public static final List SECTION_HEADERS = ArraysKt.listOf(new String[]{"## 目标与约束", "## 已确认的决定", "## 未解决的问题", "## 关键结果与引用", "## 事实与推断的区分"});

    // Trims the text to an even share of the remaining token budget (at least 24 tokens)
    // and charges the used tokens and one section against the counters.
    public static final String fitSection(Counter budget, Counter remainingSections, TokenEstimator estimator, String text) {
        // Divides the budget evenly among the sections left; for example 300 / 5 gives 60, and a
        // share under 24 is raised to 24.
        int share = budget.value / remainingSections.value;
        String trimmed = estimator.truncateToTokens(share < 24 ? 24 : share, text);
        int left = budget.value - estimator.estimateTokens(trimmed);
        // The budget never goes below zero, even when the 24-token minimum overspends it.
        budget.value = left < 0 ? 0 : left;
        int sections = remainingSections.value - 1;
        // The section count never drops below 1, which keeps the division above from ever dividing
        // by zero.
        remainingSections.value = sections >= 1 ? sections : 1;
        return trimmed;
    }
}
