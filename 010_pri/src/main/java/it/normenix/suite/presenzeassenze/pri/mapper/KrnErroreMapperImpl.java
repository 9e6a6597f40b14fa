/*
 * Converts error records from KrnDACErrore to KrnDTOErrore and back, one at a time, as arrays and
 * as lists, and also copies a DTO onto an existing DAC. Every collection method hands each element
 * to the single-element toDTO or toDAC, so those two methods hold all field rules. A null input
 * maps to null, and so does a null element, which keeps its position. Towards the DTO, the
 * collection methods first pass the unfilled target and all sources to loadUserLogCache. Towards
 * the DAC, toDAC fills the object that lookup returns, copyFieldsFromDtoToDac fills the caller's
 * object, and both end with resolveCountUpd.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACErrore and KrnDTOErrore; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnErroreMapperImpl extends KrnErroreMapper {

    /**
     * Mappers.getMapper supplies both helpers, one pair per instance of this mapper. The instance
     * calls below go through these fields, while resolveToString and resolveCountUpd are called
     * statically on CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOErrore toDTO(KrnDACErrore dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOErrore krnDTOErrore = new KrnDTOErrore();

        // When resolveProxy returns a non-null object, that object is returned as it is. None of
        // the field copies below and no resolveToString call run for it; the fresh DTO is filled
        // only when the result is null.
        KrnDTOErrore target = (KrnDTOErrore) cdtMapper.resolveProxy( krnDTOErrore, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOErrore.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOErrore.setCRUD( dac.getCRUD() );
        krnDTOErrore.setPkid( dac.getPkid() );
        krnDTOErrore.setDataIns( dac.getDataIns() );
        // The audit users are turned from their DAC value into a DTO user log through cdtMapper.
        // Dates, pkid, CRUD and countUpd are copied unchanged.
        krnDTOErrore.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOErrore.setDataUpd( dac.getDataUpd() );
        krnDTOErrore.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOErrore.setCountUpd( dac.getCountUpd() );
        krnDTOErrore.setFlgNota( dac.getFlgNota() );
        krnDTOErrore.setCodAmbito( dac.getCodAmbito() );
        krnDTOErrore.setCodTipoerr( dac.getCodTipoerr() );
        krnDTOErrore.setCodSeverita( dac.getCodSeverita() );
        krnDTOErrore.setNoteErrore( dac.getNoteErrore() );
        krnDTOErrore.setDesErrore( dac.getDesErrore() );
        krnDTOErrore.setCodErrore( dac.getCodErrore() );

        // This runs after every field is set, so it receives the fully filled DTO together with
        // its source.
        CdtMapper.resolveToString( krnDTOErrore, dac );

        return krnDTOErrore;
    }

    @Override
    public KrnDTOErrore[] toDTO(KrnDACErrore[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOErrore[] krnDTOErroreTmp = new KrnDTOErrore[dacs.length];
        // The cache load comes before any element is converted, and the array it receives still
        // holds only nulls. Calling the single-element toDTO directly skips this step.
        cdtMapper.loadUserLogCache( krnDTOErroreTmp, dacs );

        // i keeps the output index in step with the for-each. For three sources the results go to
        // 0, 1 and 2, and a null source leaves null at its own index.
        int i = 0;
        for ( KrnDACErrore krnDACErrore : dacs ) {
            krnDTOErroreTmp[i] = toDTO( krnDACErrore );
            i++;
        }

        return krnDTOErroreTmp;
    }

    @Override
    public List<KrnDTOErrore> toDTO(List<KrnDACErrore> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity equals the input size. Elements are appended in input order, so each list
        // position matches its source position, nulls included.
        List<KrnDTOErrore> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACErrore krnDACErrore : dacs ) {
            list.add( toDTO( krnDACErrore ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOErrore> toDTOList(KrnDACErrore[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOErrore> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACErrore krnDACErrore : dacs ) {
            list.add( toDTO( krnDACErrore ) );
        }

        return list;
    }

    @Override
    public KrnDTOErrore[] toDTOArray(List<KrnDACErrore> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from the list, and the running index i gives each converted element
        // its own slot.
        KrnDTOErrore[] krnDTOErroreTmp = new KrnDTOErrore[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOErroreTmp, dacs );

        int i = 0;
        for ( KrnDACErrore krnDACErrore : dacs ) {
            krnDTOErroreTmp[i] = toDTO( krnDACErrore );
            i++;
        }

        return krnDTOErroreTmp;
    }

    @Override
    public KrnDACErrore toDAC(KrnDTOErrore dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from lookup rather than from new, so the copies below fill whatever object
        // lookup returns. No null check follows, so the setters assume that an object comes back.
        KrnDACErrore krnDACErrore = cdtMapper.lookup( dto, KrnDACErrore.class );

        // resolveFakeProxy runs before the copies, so any field it sets that is also copied below
        // ends up holding the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACErrore );

        krnDACErrore.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACErrore.setPkid( dto.getPkid() );
        krnDACErrore.setCRUD( dto.getCRUD() );
        krnDACErrore.setDataIns( dto.getDataIns() );
        krnDACErrore.setDataUpd( dto.getDataUpd() );
        // resolve turns each DTO user log back into the Long identifier that the DAC holds.
        krnDACErrore.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACErrore.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACErrore.setCountUpd( dto.getCountUpd() );
        krnDACErrore.setFlgNota( dto.getFlgNota() );
        krnDACErrore.setCodAmbito( dto.getCodAmbito() );
        krnDACErrore.setCodTipoerr( dto.getCodTipoerr() );
        krnDACErrore.setCodSeverita( dto.getCodSeverita() );
        krnDACErrore.setNoteErrore( dto.getNoteErrore() );
        krnDACErrore.setDesErrore( dto.getDesErrore() );
        krnDACErrore.setCodErrore( dto.getCodErrore() );

        // This is called last, after setCountUpd has copied the DTO value, so whatever it does to
        // countUpd is the final state.
        CdtMapper.resolveCountUpd( dto, krnDACErrore );

        return krnDACErrore;
    }

    @Override
    public KrnDACErrore[] toDAC(KrnDTOErrore[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-side collection methods load no user-log cache. Each element goes straight to
        // toDAC, which returns null for a null element.
        KrnDACErrore[] krnDACErroreTmp = new KrnDACErrore[dtos.length];

        int i = 0;
        for ( KrnDTOErrore krnDTOErrore : dtos ) {
            krnDACErroreTmp[i] = toDAC( krnDTOErrore );
            i++;
        }

        return krnDACErroreTmp;
    }

    @Override
    public List<KrnDACErrore> toDAC(List<KrnDTOErrore> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACErrore> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOErrore krnDTOErrore : dtos ) {
            list.add( toDAC( krnDTOErrore ) );
        }

        return list;
    }

    @Override
    public List<KrnDACErrore> toDACList(KrnDTOErrore[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACErrore> list = new ArrayList<>( dtos.length );
        for ( KrnDTOErrore krnDTOErrore : dtos ) {
            list.add( toDAC( krnDTOErrore ) );
        }

        return list;
    }

    @Override
    public KrnDACErrore[] toDACArray(List<KrnDTOErrore> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACErrore[] krnDACErroreTmp = new KrnDACErrore[dtos.size()];

        int i = 0;
        for ( KrnDTOErrore krnDTOErrore : dtos ) {
            krnDACErroreTmp[i] = toDAC( krnDTOErrore );
            i++;
        }

        return krnDACErroreTmp;
    }

    @Override
    public KrnDACErrore copyFieldsFromDtoToDac(KrnDTOErrore dto, KrnDACErrore dac) throws WebException {
        // When dto is null this returns null rather than the given dac, and dac is left untouched.
        // When dto is not null, dac must not be null, because the setters dereference it.
        if ( dto == null ) {
            return null;
        }

        // Unlike toDAC there is no lookup here. The caller's object receives the same field list
        // as in toDAC and is then returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgNota( dto.getFlgNota() );
        dac.setCodAmbito( dto.getCodAmbito() );
        dac.setCodTipoerr( dto.getCodTipoerr() );
        dac.setCodSeverita( dto.getCodSeverita() );
        dac.setNoteErrore( dto.getNoteErrore() );
        dac.setDesErrore( dto.getDesErrore() );
        dac.setCodErrore( dto.getCodErrore() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
