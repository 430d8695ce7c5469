package com.welbevia.client.ui.diagdirect;

// Injection entry point for ReportProblemFragment.
public interface ReportProblemFragment_GeneratedInjector {
    /**
     * Called with the fragment instance whose dependencies are to be supplied.
     */
    void injectReportProblemFragment(ReportProblemFragment reportProblemFragment);
}
