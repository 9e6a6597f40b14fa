/*
 * Copies a KrnDACTurnomodoradisp to a KrnDTOTurnomodoradisp and back, one object at a time or over
 * arrays and lists. Every collection method builds its result and passes each element to the
 * single-object method of the same direction, so a null input gives null and null elements become
 * null entries. The DAC-to-DTO direction first asks cdtMapper.resolveProxy for a ready DTO, and
 * its collection forms call cdtMapper.loadUserLogCache before the loop. The DTO-to-DAC direction
 * gets its target from cdtMapper.lookup, or from the caller in copyFieldsFromDtoToDac, and ends
 * with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOTurnomodoradisp;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurnomodoradisp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTurnomodoradisp and KrnDTOTurnomodoradisp; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTurnomodoradispMapperImpl extends KrnTurnomodoradispMapper {

    /**
     * Obtained through MapStruct's Mappers factory when this mapper is built; instance calls such
     * as resolve and loadUserLogCache go through it, while the static CdtMapper helpers are called
     * on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOTurnomodoradisp toDTO(KrnDACTurnomodoradisp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTurnomodoradisp krnDTOTurnomodoradisp = new KrnDTOTurnomodoradisp();

        // When resolveProxy returns a DTO, that object is returned as it is and the field copies
        // below are skipped.
        KrnDTOTurnomodoradisp target = cdtMapper.resolveProxy( krnDTOTurnomodoradisp, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTurnomodoradisp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTurnomodoradisp.setCRUD( dac.getCRUD() );
        krnDTOTurnomodoradisp.setPkid( dac.getPkid() );
        krnDTOTurnomodoradisp.setDataIns( dac.getDataIns() );
        // The DAC keeps user ids, which become user-log DTOs here; toDAC turns them back into Long
        // through cdtMapper.resolve.
        krnDTOTurnomodoradisp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTurnomodoradisp.setDataUpd( dac.getDataUpd() );
        krnDTOTurnomodoradisp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTurnomodoradisp.setCountUpd( dac.getCountUpd() );
        // Turno and Modorario travel as CdtDTOPkLite references; toDAC resolves them back to
        // KrnDACTurno and KrnDACModorario.
        krnDTOTurnomodoradisp.setTurno( CdtMapper.toCdtDTOPkLite( dac.getTurno() ) );
        krnDTOTurnomodoradisp.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );

        // Called last, once every field above is filled in.
        CdtMapper.resolveToString( krnDTOTurnomodoradisp, dac );

        return krnDTOTurnomodoradisp;
    }

    @Override
    public KrnDTOTurnomodoradisp[] toDTO(KrnDACTurnomodoradisp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTurnomodoradisp[] krnDTOTurnomodoradispTmp = new KrnDTOTurnomodoradisp[dacs.length];
        // Called once with the whole, still empty, result and the sources before any element is
        // converted, so each toDTO call below runs after it; the DTO-to-DAC collection methods
        // make no such call.
        cdtMapper.loadUserLogCache( krnDTOTurnomodoradispTmp, dacs );

        // Index of the next slot. The array has exactly dacs.length slots, one per source element
        // in order, so a 3-element input yields a 3-element array even when some entries are null.
        int i = 0;
        for ( KrnDACTurnomodoradisp krnDACTurnomodoradisp : dacs ) {
            krnDTOTurnomodoradispTmp[i] = toDTO( krnDACTurnomodoradisp );
            i++;
        }

        return krnDTOTurnomodoradispTmp;
    }

    @Override
    public List<KrnDTOTurnomodoradisp> toDTO(List<KrnDACTurnomodoradisp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTurnomodoradisp> list = new ArrayList<>( dacs.size() );
        // Same preparatory call as the array form, here given the empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTurnomodoradisp krnDACTurnomodoradisp : dacs ) {
            list.add( toDTO( krnDACTurnomodoradisp ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOTurnomodoradisp> toDTOList(KrnDACTurnomodoradisp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTurnomodoradisp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTurnomodoradisp krnDACTurnomodoradisp : dacs ) {
            list.add( toDTO( krnDACTurnomodoradisp ) );
        }

        return list;
    }

    @Override
    public KrnDTOTurnomodoradisp[] toDTOArray(List<KrnDACTurnomodoradisp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTurnomodoradisp[] krnDTOTurnomodoradispTmp = new KrnDTOTurnomodoradisp[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTurnomodoradispTmp, dacs );

        int i = 0;
        for ( KrnDACTurnomodoradisp krnDACTurnomodoradisp : dacs ) {
            krnDTOTurnomodoradispTmp[i] = toDTO( krnDACTurnomodoradisp );
            i++;
        }

        return krnDTOTurnomodoradispTmp;
    }

    @Override
    public KrnDACTurnomodoradisp toDAC(KrnDTOTurnomodoradisp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup rather than from new, and the setters below
        // use it without a null check, so lookup must return an object.
        KrnDACTurnomodoradisp krnDACTurnomodoradisp = cdtMapper.lookup( dto, KrnDACTurnomodoradisp.class );

        // Runs before the copies, so if it sets any of the fields copied below, those values are
        // replaced by the DTO's.
        cdtMapper.resolveFakeProxy( dto, krnDACTurnomodoradisp );

        krnDACTurnomodoradisp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTurnomodoradisp.setPkid( dto.getPkid() );
        krnDACTurnomodoradisp.setCRUD( dto.getCRUD() );
        krnDACTurnomodoradisp.setDataIns( dto.getDataIns() );
        krnDACTurnomodoradisp.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the user-log DTO back into the Long id the DAC stores.
        krnDACTurnomodoradisp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTurnomodoradisp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTurnomodoradisp.setCountUpd( dto.getCountUpd() );
        krnDACTurnomodoradisp.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        krnDACTurnomodoradisp.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );

        // Called after setCountUpd, so any countUpd it sets on the DAC is the one that stays.
        CdtMapper.resolveCountUpd( dto, krnDACTurnomodoradisp );

        return krnDACTurnomodoradisp;
    }

    @Override
    public KrnDACTurnomodoradisp[] toDAC(KrnDTOTurnomodoradisp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // There is no loadUserLogCache step here; each DTO goes straight to toDAC(dto), so a null
        // entry gives a null DAC at the same index.
        KrnDACTurnomodoradisp[] krnDACTurnomodoradispTmp = new KrnDACTurnomodoradisp[dtos.length];

        int i = 0;
        for ( KrnDTOTurnomodoradisp krnDTOTurnomodoradisp : dtos ) {
            krnDACTurnomodoradispTmp[i] = toDAC( krnDTOTurnomodoradisp );
            i++;
        }

        return krnDACTurnomodoradispTmp;
    }

    @Override
    public List<KrnDACTurnomodoradisp> toDAC(List<KrnDTOTurnomodoradisp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTurnomodoradisp> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTurnomodoradisp krnDTOTurnomodoradisp : dtos ) {
            list.add( toDAC( krnDTOTurnomodoradisp ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTurnomodoradisp> toDACList(KrnDTOTurnomodoradisp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTurnomodoradisp> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTurnomodoradisp krnDTOTurnomodoradisp : dtos ) {
            list.add( toDAC( krnDTOTurnomodoradisp ) );
        }

        return list;
    }

    @Override
    public KrnDACTurnomodoradisp[] toDACArray(List<KrnDTOTurnomodoradisp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTurnomodoradisp[] krnDACTurnomodoradispTmp = new KrnDACTurnomodoradisp[dtos.size()];

        int i = 0;
        for ( KrnDTOTurnomodoradisp krnDTOTurnomodoradisp : dtos ) {
            krnDACTurnomodoradispTmp[i] = toDAC( krnDTOTurnomodoradisp );
            i++;
        }

        return krnDACTurnomodoradispTmp;
    }

    /**
     * Like toDAC(dto), but writes into the caller's dac instead of one from lookup and returns
     * that same instance. A null dto returns null and leaves dac unchanged, while a non-null dto
     * needs a non-null dac.
     */
    @Override
    public KrnDACTurnomodoradisp copyFieldsFromDtoToDac(KrnDTOTurnomodoradisp dto, KrnDACTurnomodoradisp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTurno( cdtMapper.resolve( dto.getTurno(), KrnDACTurno.class ) );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
