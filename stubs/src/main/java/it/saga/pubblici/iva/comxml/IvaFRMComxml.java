/* Stand-in for the backend library it.saga.*: a form of the desktop client, named by the web menus as the form to open and by the messages as their source. */
package it.saga.pubblici.iva.comxml;

public class IvaFRMComxml {
}
