/* Stand-in for the backend library it.saga.*: the desktop menu form of the tax collection hub; the web menu names it as the class of its texts. */
package it.saga.pubblici.cop;

/** The class under which the texts of the hub's menu are looked up. */
public class CopFRMMenu {
}
