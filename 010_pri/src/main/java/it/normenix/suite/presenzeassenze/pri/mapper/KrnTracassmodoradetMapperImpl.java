/*
 * Converts KrnDACTracassmodoradet records to KrnDTOTracassmodoradet objects and back, singly or in
 * arrays and lists. Each record carries two references, tracassmodora and modorario, plus the
 * plain value codEsterno and the usual audit fields. Toward the DTO the references become
 * CdtMapper.toCdtDTOPkLite values; toward the DAC, cdtMapper.resolve rebuilds them as
 * KrnDACTracassmodora and KrnDACModorario. Batch methods return null for null input and otherwise
 * hand each element, in order, to toDTO or toDAC. Only the DTO-direction ones call
 * loadUserLogCache first.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodoradet;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodoradet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTracassmodoradet and KrnDTOTracassmodoradet; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTracassmodoradetMapperImpl extends KrnTracassmodoradetMapper {

    /**
     * Obtained once via Mappers.getMapper and reused by every method, so a batch's
     * loadUserLogCache and each element's toCdtDTOUserLog go to the same CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null DAC, null DTO. The new DTO exists first so resolveProxy can examine it with the DAC,
     * and the field copy happens only when resolveProxy returns null.
     */
    @Override
    public KrnDTOTracassmodoradet toDTO(KrnDACTracassmodoradet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTracassmodoradet krnDTOTracassmodoradet = new KrnDTOTracassmodoradet();

        // A non-null target must be a KrnDTOTracassmodoradet for the cast and is returned as-is,
        // so the references and codEsterno are then not copied by this method.
        KrnDTOTracassmodoradet target = (KrnDTOTracassmodoradet) cdtMapper.resolveProxy( krnDTOTracassmodoradet, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTracassmodoradet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTracassmodoradet.setCRUD( dac.getCRUD() );
        krnDTOTracassmodoradet.setPkid( dac.getPkid() );
        krnDTOTracassmodoradet.setDataIns( dac.getDataIns() );
        // Insert and update user ids are the only values converted through the cdtMapper instance;
        // the references below use static calls.
        krnDTOTracassmodoradet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTracassmodoradet.setDataUpd( dac.getDataUpd() );
        krnDTOTracassmodoradet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTracassmodoradet.setCountUpd( dac.getCountUpd() );
        // Each reference is reduced with toCdtDTOPkLite. toDAC and copyFieldsFromDtoToDac resolve
        // it with a matching DAC class, so a changed reference type needs edits in all three.
        krnDTOTracassmodoradet.setTracassmodora( CdtMapper.toCdtDTOPkLite( dac.getTracassmodora() ) );
        krnDTOTracassmodoradet.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOTracassmodoradet.setCodEsterno( dac.getCodEsterno() );

        CdtMapper.resolveToString( krnDTOTracassmodoradet, dac );

        return krnDTOTracassmodoradet;
    }

    /**
     * Output length equals input length. With three DACs where the last is null, the result has
     * three slots with slot 2 null. An empty array returns an empty array.
     */
    @Override
    public KrnDTOTracassmodoradet[] toDTO(KrnDACTracassmodoradet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracassmodoradet[] krnDTOTracassmodoradetTmp = new KrnDTOTracassmodoradet[dacs.length];
        // Runs once, before the loop, with the empty target array and every input, so it precedes
        // all per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( krnDTOTracassmodoradetTmp, dacs );

        int i = 0;
        for ( KrnDACTracassmodoradet krnDACTracassmodoradet : dacs ) {
            krnDTOTracassmodoradetTmp[i] = toDTO( krnDACTracassmodoradet );
            i++;
        }

        return krnDTOTracassmodoradetTmp;
    }

    /**
     * List twin of the array method: the list is pre-sized, loadUserLogCache sees it empty, and
     * elements are appended in input order.
     */
    @Override
    public List<KrnDTOTracassmodoradet> toDTO(List<KrnDACTracassmodoradet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracassmodoradet> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracassmodoradet krnDACTracassmodoradet : dacs ) {
            list.add( toDTO( krnDACTracassmodoradet ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOTracassmodoradet> toDTOList(KrnDACTracassmodoradet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracassmodoradet> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracassmodoradet krnDACTracassmodoradet : dacs ) {
            list.add( toDTO( krnDACTracassmodoradet ) );
        }

        return list;
    }

    @Override
    public KrnDTOTracassmodoradet[] toDTOArray(List<KrnDACTracassmodoradet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracassmodoradet[] krnDTOTracassmodoradetTmp = new KrnDTOTracassmodoradet[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTracassmodoradetTmp, dacs );

        int i = 0;
        for ( KrnDACTracassmodoradet krnDACTracassmodoradet : dacs ) {
            krnDTOTracassmodoradetTmp[i] = toDTO( krnDACTracassmodoradet );
            i++;
        }

        return krnDTOTracassmodoradetTmp;
    }

    /**
     * Takes its target from cdtMapper.lookup instead of creating one and calls setters on it
     * without a null check, so lookup must return an instance.
     */
    @Override
    public KrnDACTracassmodoradet toDAC(KrnDTOTracassmodoradet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTracassmodoradet krnDACTracassmodoradet = cdtMapper.lookup( dto, KrnDACTracassmodoradet.class );

        // Runs before the copies, so the explicit setters override whatever it sets on the same
        // properties.
        cdtMapper.resolveFakeProxy( dto, krnDACTracassmodoradet );

        krnDACTracassmodoradet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTracassmodoradet.setPkid( dto.getPkid() );
        krnDACTracassmodoradet.setCRUD( dto.getCRUD() );
        krnDACTracassmodoradet.setDataIns( dto.getDataIns() );
        krnDACTracassmodoradet.setDataUpd( dto.getDataUpd() );
        krnDACTracassmodoradet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTracassmodoradet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTracassmodoradet.setCountUpd( dto.getCountUpd() );
        // The class argument selects the DAC type each reference is resolved to:
        // KrnDACTracassmodora for tracassmodora, KrnDACModorario for modorario.
        krnDACTracassmodoradet.setTracassmodora( cdtMapper.resolve( dto.getTracassmodora(), KrnDACTracassmodora.class ) );
        krnDACTracassmodoradet.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACTracassmodoradet.setCodEsterno( dto.getCodEsterno() );

        // Runs after setCountUpd, so its effect on the DAC outlasts the plain countUpd copy.
        CdtMapper.resolveCountUpd( dto, krnDACTracassmodoradet );

        return krnDACTracassmodoradet;
    }

    /**
     * DAC-direction batch with no loadUserLogCache call. Each DTO goes through toDAC in order, and
     * a null DTO yields a null slot.
     */
    @Override
    public KrnDACTracassmodoradet[] toDAC(KrnDTOTracassmodoradet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracassmodoradet[] krnDACTracassmodoradetTmp = new KrnDACTracassmodoradet[dtos.length];

        int i = 0;
        for ( KrnDTOTracassmodoradet krnDTOTracassmodoradet : dtos ) {
            krnDACTracassmodoradetTmp[i] = toDAC( krnDTOTracassmodoradet );
            i++;
        }

        return krnDACTracassmodoradetTmp;
    }

    @Override
    public List<KrnDACTracassmodoradet> toDAC(List<KrnDTOTracassmodoradet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracassmodoradet> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTracassmodoradet krnDTOTracassmodoradet : dtos ) {
            list.add( toDAC( krnDTOTracassmodoradet ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTracassmodoradet> toDACList(KrnDTOTracassmodoradet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracassmodoradet> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTracassmodoradet krnDTOTracassmodoradet : dtos ) {
            list.add( toDAC( krnDTOTracassmodoradet ) );
        }

        return list;
    }

    @Override
    public KrnDACTracassmodoradet[] toDACArray(List<KrnDTOTracassmodoradet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracassmodoradet[] krnDACTracassmodoradetTmp = new KrnDACTracassmodoradet[dtos.size()];

        int i = 0;
        for ( KrnDTOTracassmodoradet krnDTOTracassmodoradet : dtos ) {
            krnDACTracassmodoradetTmp[i] = toDAC( krnDTOTracassmodoradet );
            i++;
        }

        return krnDACTracassmodoradetTmp;
    }

    /**
     * Same copy as toDAC, but onto the caller's dac, which is returned. A null dto returns null
     * and leaves dac untouched; dac must not be null because setters are called on it directly.
     */
    @Override
    public KrnDACTracassmodoradet copyFieldsFromDtoToDac(KrnDTOTracassmodoradet dto, KrnDACTracassmodoradet dac) throws WebException {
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
        dac.setTracassmodora( cdtMapper.resolve( dto.getTracassmodora(), KrnDACTracassmodora.class ) );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setCodEsterno( dto.getCodEsterno() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
