/* Stand-in for the backend library it.saga.*: a desktop form of the advertising tax; the web menu names it as the class of its form and texts. */
package it.saga.pubblici.pubblicita;

/** The class under which the menu binds and names this form. */
public class PubFRMEsenzioni {
}
