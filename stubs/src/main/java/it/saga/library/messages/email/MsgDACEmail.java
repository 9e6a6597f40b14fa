/* Stand-in for the backend library it.saga.*: an entity (MsgDACEmail). */
package it.saga.library.messages.email;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

@Entity
public class MsgDACEmail extends CdtDACPkBaseClass<MsgDACEmail> {
}
