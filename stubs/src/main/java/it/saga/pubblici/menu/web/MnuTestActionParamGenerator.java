/* Stand-in for the backend library it.saga.*: the suite's general-purpose parameter generator. */
package it.saga.pubblici.menu.web;

public class MnuTestActionParamGenerator extends MnuActionParamGenerator {
}
