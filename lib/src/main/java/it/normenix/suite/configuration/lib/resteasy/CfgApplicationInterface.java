package it.normenix.suite.configuration.lib.resteasy;

/** What a part's JAX-RS Application tells of itself: it is served at /{appPrefix}. */
public interface CfgApplicationInterface {

    String getAppPrefix();

    String getAppDescription();
}
