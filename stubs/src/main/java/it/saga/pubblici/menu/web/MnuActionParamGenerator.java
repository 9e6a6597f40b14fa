/* Stand-in for the backend library it.saga.*: base of the classes that make an action's parameters. */
package it.saga.pubblici.menu.web;

/**
 * Menu entries and action groups name a subclass of this class; the suite uses it to make the
 * parameters of the action when the entry is opened.
 */
public class MnuActionParamGenerator {
}
