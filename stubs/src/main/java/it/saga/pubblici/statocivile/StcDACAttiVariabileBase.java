/* Stand-in for the backend library it.saga.*: the common base of the data that fill an act's variables (its parts, persons, dates...), with their checks. */
package it.saga.pubblici.statocivile;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.pubblici.statocivile.misc.StcValidationPacket;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class StcDACAttiVariabileBase extends CdtDACLogBaseClass implements it.saga.pubblici.statocivile.misc.StcLoggable {

    /** The messages of the datum's checks and saves: an empty container until there are some. */
    @Override
    public MsgDACContainer getMessages() {
        if (super.getMessages() == null) {
            setMessages(new MsgDACContainer());
        }
        return super.getMessages();
    }

    /** Checks the datum before it is saved with the act: it binds the session and starts its messages. */
    public void validate(AutCFGUserSession session) {
        setUserSession(session);
        validate();
    }

    /**
     * Checks the datum as the act's variable: each attribute that the act's formulas name (those
     * the formulas' engine found empty, and those the variable asks for that the datum leaves
     * empty) is reported once, as an error when the act's required data are checked, else as a
     * warning. The messages of an earlier check are dropped.
     */
    public void validate(StcValidationPacket vp) {
        setMessages(new MsgDACContainer());
        java.util.Set<String> vuoti = new java.util.LinkedHashSet<>();
        if (vp.getAttributiNonValorizzati() != null) {
            for (Object attributo : vp.getAttributiNonValorizzati()) {
                vuoti.add(String.valueOf(attributo));
            }
        }
        if (vp.getVariabile() != null) {
            for (String attributo : vp.getVariabile().getRequestedAttrs()) {
                Object valore = StcUTIControlloLessicaleESintattico.valoreAttributo(this, attributo);
                if (valore == null || "".equals(valore)) {
                    vuoti.add(attributo);
                }
            }
        }
        for (String attributo : vuoti) {
            getMessages().add(new MsgDACMessage(vp.isControlloObbligatori() ? MsgDACMessage.ERROR : MsgDACMessage.WARNING,
                    StcDACAttiVariabileBase.class, "attributoNonValorizzato", new LocParameter("ATTRIBUTO", attributo)));
        }
    }

    /** The plain data (texts, numbers, dates, flags) that differ from the previous state, as "name=value" items. */
    @Override
    public String getDatiVariati(it.saga.pubblici.statocivile.misc.StcLoggable precedente) throws it.saga.library.messages.SagaException {
        StringBuilder dati = new StringBuilder();
        for (Class<?> c = getClass(); c != StcDACAttiVariabileBase.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        || !(t == String.class || Number.class.isAssignableFrom(t) || t == java.util.Date.class || t == Boolean.class)) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object valore = f.get(this);
                    Object prima = precedente != null && f.getDeclaringClass().isInstance(precedente) ? f.get(precedente) : null;
                    if (valore != null && !valore.equals(prima)) {
                        dati.append(dati.length() > 0 ? ", " : "").append(f.getName()).append('=').append(valore);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return dati.toString();
    }
}
