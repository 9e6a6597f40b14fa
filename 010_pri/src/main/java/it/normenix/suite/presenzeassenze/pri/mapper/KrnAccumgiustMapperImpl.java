/*
 * Converts KrnDACAccumgiust records to KrnDTOAccumgiust and back, field by field, with user logs
 * and references handled by CdtMapper and messages by MsgMessagesMapper. Single-record methods do
 * the work in each direction, and the array and list variants wrap them in loops that keep input
 * order and length. DTO-side batch variants load a user-log cache before their loop; the DAC side
 * gets targets from CdtMapper.lookup in toDAC, or takes one from the caller in
 * copyFieldsFromDtoToDac. Every method returns null for a null input.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumgiust;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAccumgiust and KrnDTOAccumgiust; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAccumgiustMapperImpl extends KrnAccumgiustMapper {

    /**
     * Helper mappers fetched once through the MapStruct factory when this object is built and
     * shared by all its calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Each batch variant delegates to this method per element, so null elements map to null
     * entries.
     */
    @Override
    public KrnDTOAccumgiust toDTO(KrnDACAccumgiust dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAccumgiust krnDTOAccumgiust = new KrnDTOAccumgiust();

        // When resolveProxy returns an object, that object is the result and the field copying
        // below is skipped for this record.
        KrnDTOAccumgiust target = (KrnDTOAccumgiust) cdtMapper.resolveProxy( krnDTOAccumgiust, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAccumgiust.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAccumgiust.setCRUD( dac.getCRUD() );
        krnDTOAccumgiust.setPkid( dac.getPkid() );
        krnDTOAccumgiust.setDataIns( dac.getDataIns() );
        // Insert and update user ids are expanded into CdtDTOUserLog values through the mapper
        // instance.
        krnDTOAccumgiust.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAccumgiust.setDataUpd( dac.getDataUpd() );
        krnDTOAccumgiust.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAccumgiust.setCountUpd( dac.getCountUpd() );
        // The accumpa and giustif references become CdtDTOPkLite values only; codDetraz and
        // codRilevanza below are copied unchanged in both directions.
        krnDTOAccumgiust.setAccumpa( CdtMapper.toCdtDTOPkLite( dac.getAccumpa() ) );
        krnDTOAccumgiust.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );
        krnDTOAccumgiust.setCodDetraz( dac.getCodDetraz() );
        krnDTOAccumgiust.setCodRilevanza( dac.getCodRilevanza() );

        // Placed after all setters so it works on the fully populated DTO.
        CdtMapper.resolveToString( krnDTOAccumgiust, dac );

        return krnDTOAccumgiust;
    }

    @Override
    public KrnDTOAccumgiust[] toDTO(KrnDACAccumgiust[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumgiust[] krnDTOAccumgiustTmp = new KrnDTOAccumgiust[dacs.length];
        // The user-log cache is filled once for the batch before the per-element loop; the target
        // array is passed while still holding only nulls.
        cdtMapper.loadUserLogCache( krnDTOAccumgiustTmp, dacs );

        int i = 0;
        for ( KrnDACAccumgiust krnDACAccumgiust : dacs ) {
            krnDTOAccumgiustTmp[i] = toDTO( krnDACAccumgiust );
            i++;
        }

        return krnDTOAccumgiustTmp;
    }

    @Override
    public List<KrnDTOAccumgiust> toDTO(List<KrnDACAccumgiust> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumgiust> list = new ArrayList<>( dacs.size() );
        // Same pattern for lists: empty list presized to the input, cache load, then one append
        // per source element in order. An empty input gives an empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumgiust krnDACAccumgiust : dacs ) {
            list.add( toDTO( krnDACAccumgiust ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAccumgiust> toDTOList(KrnDACAccumgiust[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAccumgiust> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAccumgiust krnDACAccumgiust : dacs ) {
            list.add( toDTO( krnDACAccumgiust ) );
        }

        return list;
    }

    @Override
    public KrnDTOAccumgiust[] toDTOArray(List<KrnDACAccumgiust> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAccumgiust[] krnDTOAccumgiustTmp = new KrnDTOAccumgiust[dacs.size()];
        // Position i follows the list's iteration order, so each DTO ends up at its source's
        // index.
        cdtMapper.loadUserLogCache( krnDTOAccumgiustTmp, dacs );

        int i = 0;
        for ( KrnDACAccumgiust krnDACAccumgiust : dacs ) {
            krnDTOAccumgiustTmp[i] = toDTO( krnDACAccumgiust );
            i++;
        }

        return krnDTOAccumgiustTmp;
    }

    @Override
    public KrnDACAccumgiust toDAC(KrnDTOAccumgiust dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained from lookup rather than created here, and resolveFakeProxy is
        // applied before the fields are overwritten.
        KrnDACAccumgiust krnDACAccumgiust = cdtMapper.lookup( dto, KrnDACAccumgiust.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAccumgiust );

        krnDACAccumgiust.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAccumgiust.setPkid( dto.getPkid() );
        krnDACAccumgiust.setCRUD( dto.getCRUD() );
        krnDACAccumgiust.setDataIns( dto.getDataIns() );
        krnDACAccumgiust.setDataUpd( dto.getDataUpd() );
        // resolve turns user-log objects back into Long ids and the CdtDTOPkLite references into
        // KrnDACAccumpa and GpxDACGiustif instances.
        krnDACAccumgiust.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAccumgiust.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAccumgiust.setCountUpd( dto.getCountUpd() );
        krnDACAccumgiust.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        krnDACAccumgiust.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        krnDACAccumgiust.setCodDetraz( dto.getCodDetraz() );
        krnDACAccumgiust.setCodRilevanza( dto.getCodRilevanza() );

        // Called after countUpd is copied, so it sees the values already transferred from the DTO.
        CdtMapper.resolveCountUpd( dto, krnDACAccumgiust );

        return krnDACAccumgiust;
    }

    /**
     * No cache step in this direction; every element goes through toDAC on its own.
     */
    @Override
    public KrnDACAccumgiust[] toDAC(KrnDTOAccumgiust[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumgiust[] krnDACAccumgiustTmp = new KrnDACAccumgiust[dtos.length];

        int i = 0;
        for ( KrnDTOAccumgiust krnDTOAccumgiust : dtos ) {
            krnDACAccumgiustTmp[i] = toDAC( krnDTOAccumgiust );
            i++;
        }

        return krnDACAccumgiustTmp;
    }

    @Override
    public List<KrnDACAccumgiust> toDAC(List<KrnDTOAccumgiust> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumgiust> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAccumgiust krnDTOAccumgiust : dtos ) {
            list.add( toDAC( krnDTOAccumgiust ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAccumgiust> toDACList(KrnDTOAccumgiust[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAccumgiust> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAccumgiust krnDTOAccumgiust : dtos ) {
            list.add( toDAC( krnDTOAccumgiust ) );
        }

        return list;
    }

    @Override
    public KrnDACAccumgiust[] toDACArray(List<KrnDTOAccumgiust> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAccumgiust[] krnDACAccumgiustTmp = new KrnDACAccumgiust[dtos.size()];

        int i = 0;
        for ( KrnDTOAccumgiust krnDTOAccumgiust : dtos ) {
            krnDACAccumgiustTmp[i] = toDAC( krnDTOAccumgiust );
            i++;
        }

        return krnDACAccumgiustTmp;
    }

    @Override
    public KrnDACAccumgiust copyFieldsFromDtoToDac(KrnDTOAccumgiust dto, KrnDACAccumgiust dac) throws WebException {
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
        dac.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );
        dac.setCodDetraz( dto.getCodDetraz() );
        dac.setCodRilevanza( dto.getCodRilevanza() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
