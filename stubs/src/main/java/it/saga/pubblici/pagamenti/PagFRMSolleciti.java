/* Stand-in for the backend library it.saga.*: the form of the reminders, as the source of their messages' texts. */
package it.saga.pubblici.pagamenti;

/** The desktop form is not rebuilt: the class names the texts of the messages about reminders (PagFRMSolleciti.properties). */
public class PagFRMSolleciti {
}
