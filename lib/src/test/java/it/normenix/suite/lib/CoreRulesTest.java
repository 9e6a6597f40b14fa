/*
 * Exercises MsgExceptionHandler and CdtMapper directly, in memory and without a server. Each test
 * builds its input, converts it, and asserts on the messages or references that come out: how each
 * kind of exception becomes the message list a client receives, and how references turn into ids,
 * DACs and lightweight reference DTOs.
 */
package it.normenix.suite.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOUserLog;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mapstruct.factory.Mappers;

/** The rules of the shared core that every job rests on: error messages and reference mapping. */
class CoreRulesTest {

    @Test
    void sagaExceptionKeepsEveryMessageWithItsType() {
        MsgDACContainer container = new MsgDACContainer();
        container.addNoThrow(new MsgDACMessage(MsgDACMessage.WARNING, null, "first"));
        container.addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, null, "second"));

        // The messages come out in the order they were added to the container: the WARNING one
        // with type 2, the ERROR one with type 3.
        List<MsgDTOMessage> sent = MsgExceptionHandler.handle(new SagaException(container)).getMessages().getMessages();

        assertEquals(2, sent.size());
        assertEquals(2, sent.get(0).getMsgType());
        assertEquals("first", sent.get(0).getBody());
        assertEquals(3, sent.get(1).getMsgType());
        assertEquals("second", sent.get(1).getBody());
    }

    @Test
    void sagaExceptionInsideARemoteFailureIsWhatTheClientSees() {
        // The SagaException is only the RemoteException's cause; the result holds its single
        // message, and the outer "remote" text is not among the messages.
        RemoteException remote = new RemoteException("remote", new SagaException("not allowed"));

        List<MsgDTOMessage> sent = MsgExceptionHandler.handle(remote).getMessages().getMessages();

        assertEquals(1, sent.size());
        assertEquals("not allowed", sent.get(0).getBody());
    }

    @Test
    void anyOtherFailureIsOneErrorWithItsTextAndAWebExceptionPassesAsItIs() {
        List<MsgDTOMessage> sent = MsgExceptionHandler.handle(new IllegalStateException("broken")).getMessages().getMessages();
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).getMsgType());
        // The body is the exception's toString: the fully qualified class name, a colon and the
        // message.
        assertEquals("java.lang.IllegalStateException: broken", sent.get(0).getBody());

        WebException web = new WebException("as is");
        // assertSame requires the very same WebException instance back, not a copy carrying the
        // same messages.
        assertSame(web, MsgExceptionHandler.handle(web));
    }

    @Test
    void referencesResolveToPkidsOrToDacsCarryingThePkid() throws WebException {
        CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
        CdtDTOUserLog user = new CdtDTOUserLog();
        user.setPkid(7L);
        CdtDTOPkLite ref = new CdtDTOPkLite();
        ref.setPkid(42L);

        // The target class decides the result: Long.class yields the pkid itself, here 7, and a
        // DAC class yields a DAC carrying the pkid, here 42; a reference with no pkid and a null
        // reference both give null.
        assertEquals(Long.valueOf(7L), mapper.resolve(user, Long.class));
        assertEquals(Long.valueOf(42L), mapper.resolve(ref, UtrDACUtentiruoli.class).getPkid());
        assertNull(mapper.resolve(new CdtDTOPkLite(), UtrDACUtentiruoli.class));
        assertNull(mapper.resolve(null, Long.class));
    }

    @Test
    void aDacBecomesAReferenceWithItsPkidAndText() {
        UtrDACUtentiruoli dac = new UtrDACUtentiruoli();
        dac.setPkid(3L);
        dac.setDescrizione("Mario Rossi");

        // The pkid 3 is carried over and the description becomes the reference's asString text; a
        // null source gives null.
        CdtDTOPkLite lite = CdtMapper.toCdtDTOPkLite(dac);

        assertEquals(Long.valueOf(3L), lite.getPkid());
        assertEquals("Mario Rossi", lite.getAsString());
        assertNull(CdtMapper.toCdtDTOPkLite((Object) null));
    }
}
