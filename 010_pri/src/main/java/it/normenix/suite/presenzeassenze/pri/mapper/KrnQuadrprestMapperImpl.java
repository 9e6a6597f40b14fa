/*
 * Converts KrnDACQuadrprest records to KrnDTOQuadrprest objects and back, singly or in arrays and
 * lists. Each batch method passes every element to the single-object toDTO or toDAC. In the DTO,
 * enteaz and the four slots qtagio, storgio, qtaper and storper are held only as lite key objects
 * made by the static CdtMapper.toCdtDTOPkLite. On the way back, cdtMapper.resolve turns enteaz
 * into a GpxDACEnteaz and the other four into KrnDACStddati. Only the DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache, once before any element is converted. copyFieldsFromDtoToDac applies
 * the toDAC field list to a DAC the caller already holds.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuadrprest;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACQuadrprest and KrnDTOQuadrprest; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnQuadrprestMapperImpl extends KrnQuadrprestMapper {

    /**
     * Two helpers are enough because every reference in this record is handled as a lite key by
     * cdtMapper; no nested entity mapper is held.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOQuadrprest toDTO(KrnDACQuadrprest dac) throws WebException {
        // A null source maps to null, which becomes a null slot in the batch forms.
        if ( dac == null ) {
            return null;
        }

        KrnDTOQuadrprest krnDTOQuadrprest = new KrnDTOQuadrprest();

        // When resolveProxy returns an object for the fresh DTO and its source, that object is
        // returned as is, and the field copies and resolveToString are skipped.
        KrnDTOQuadrprest target = (KrnDTOQuadrprest) cdtMapper.resolveProxy( krnDTOQuadrprest, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOQuadrprest.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOQuadrprest.setCRUD( dac.getCRUD() );
        krnDTOQuadrprest.setPkid( dac.getPkid() );
        krnDTOQuadrprest.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs; toDAC turns them back into Long values.
        krnDTOQuadrprest.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOQuadrprest.setDataUpd( dac.getDataUpd() );
        krnDTOQuadrprest.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOQuadrprest.setCountUpd( dac.getCountUpd() );
        krnDTOQuadrprest.setFlgEnteaz( dac.getFlgEnteaz() );
        krnDTOQuadrprest.setDesQuadratura( dac.getDesQuadratura() );
        krnDTOQuadrprest.setCodQuadratura( dac.getCodQuadratura() );
        // Each reference becomes a lite key only; the referenced entity's own fields are not
        // converted.
        krnDTOQuadrprest.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        krnDTOQuadrprest.setQtagio( CdtMapper.toCdtDTOPkLite( dac.getQtagio() ) );
        krnDTOQuadrprest.setStorgio( CdtMapper.toCdtDTOPkLite( dac.getStorgio() ) );
        krnDTOQuadrprest.setQtaper( CdtMapper.toCdtDTOPkLite( dac.getQtaper() ) );
        krnDTOQuadrprest.setStorper( CdtMapper.toCdtDTOPkLite( dac.getStorper() ) );

        // Called after all fields are set, so it works on the complete DTO along with its source.
        CdtMapper.resolveToString( krnDTOQuadrprest, dac );

        return krnDTOQuadrprest;
    }

    @Override
    public KrnDTOQuadrprest[] toDTO(KrnDACQuadrprest[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The output array matches the input length; an empty input still triggers the cache call
        // and yields an empty array.
        KrnDTOQuadrprest[] krnDTOQuadrprestTmp = new KrnDTOQuadrprest[dacs.length];
        // Called once with the empty target and the whole source before the loop converts any
        // element.
        cdtMapper.loadUserLogCache( krnDTOQuadrprestTmp, dacs );

        int i = 0;
        // i keeps each converted element at the same index as its source.
        for ( KrnDACQuadrprest krnDACQuadrprest : dacs ) {
            krnDTOQuadrprestTmp[i] = toDTO( krnDACQuadrprest );
            i++;
        }

        return krnDTOQuadrprestTmp;
    }

    @Override
    public List<KrnDTOQuadrprest> toDTO(List<KrnDACQuadrprest> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // One entry is added per source element, in iteration order, with nulls kept.
        List<KrnDTOQuadrprest> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACQuadrprest krnDACQuadrprest : dacs ) {
            list.add( toDTO( krnDACQuadrprest ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOQuadrprest> toDTOList(KrnDACQuadrprest[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same steps as the list form, but it reads from an array.
        List<KrnDTOQuadrprest> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACQuadrprest krnDACQuadrprest : dacs ) {
            list.add( toDTO( krnDACQuadrprest ) );
        }

        return list;
    }

    @Override
    public KrnDTOQuadrprest[] toDTOArray(List<KrnDACQuadrprest> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from the list and filled by position in iteration order.
        KrnDTOQuadrprest[] krnDTOQuadrprestTmp = new KrnDTOQuadrprest[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOQuadrprestTmp, dacs );

        int i = 0;
        for ( KrnDACQuadrprest krnDACQuadrprest : dacs ) {
            krnDTOQuadrprestTmp[i] = toDTO( krnDACQuadrprest );
            i++;
        }

        return krnDTOQuadrprestTmp;
    }

    @Override
    public KrnDACQuadrprest toDAC(KrnDTOQuadrprest dto) throws WebException {
        // A null DTO maps to a null DAC.
        if ( dto == null ) {
            return null;
        }

        // The target DAC is obtained from cdtMapper.lookup instead of being constructed, and all
        // following setters modify that instance.
        KrnDACQuadrprest krnDACQuadrprest = cdtMapper.lookup( dto, KrnDACQuadrprest.class );

        // resolveFakeProxy runs before the copies, so any field it sets that is also copied below
        // ends with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACQuadrprest );

        krnDACQuadrprest.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACQuadrprest.setPkid( dto.getPkid() );
        krnDACQuadrprest.setCRUD( dto.getCRUD() );
        krnDACQuadrprest.setDataIns( dto.getDataIns() );
        krnDACQuadrprest.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids.
        krnDACQuadrprest.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACQuadrprest.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACQuadrprest.setCountUpd( dto.getCountUpd() );
        krnDACQuadrprest.setFlgEnteaz( dto.getFlgEnteaz() );
        krnDACQuadrprest.setDesQuadratura( dto.getDesQuadratura() );
        krnDACQuadrprest.setCodQuadratura( dto.getCodQuadratura() );
        // enteaz is resolved into a GpxDACEnteaz.
        krnDACQuadrprest.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // qtagio, storgio, qtaper and storper are all resolved into KrnDACStddati instances.
        krnDACQuadrprest.setQtagio( cdtMapper.resolve( dto.getQtagio(), KrnDACStddati.class ) );
        krnDACQuadrprest.setStorgio( cdtMapper.resolve( dto.getStorgio(), KrnDACStddati.class ) );
        krnDACQuadrprest.setQtaper( cdtMapper.resolve( dto.getQtaper(), KrnDACStddati.class ) );
        krnDACQuadrprest.setStorper( cdtMapper.resolve( dto.getStorper(), KrnDACStddati.class ) );

        // Called after every copy, including the raw countUpd, with both the DTO and the filled
        // DAC.
        CdtMapper.resolveCountUpd( dto, krnDACQuadrprest );

        return krnDACQuadrprest;
    }

    @Override
    public KrnDACQuadrprest[] toDAC(KrnDTOQuadrprest[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache is loaded in this direction; the array keeps source order, and null
        // DTOs give null slots.
        KrnDACQuadrprest[] krnDACQuadrprestTmp = new KrnDACQuadrprest[dtos.length];

        int i = 0;
        for ( KrnDTOQuadrprest krnDTOQuadrprest : dtos ) {
            krnDACQuadrprestTmp[i] = toDAC( krnDTOQuadrprest );
            i++;
        }

        return krnDACQuadrprestTmp;
    }

    @Override
    public List<KrnDACQuadrprest> toDAC(List<KrnDTOQuadrprest> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO is converted by toDAC and appended in order.
        List<KrnDACQuadrprest> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOQuadrprest krnDTOQuadrprest : dtos ) {
            list.add( toDAC( krnDTOQuadrprest ) );
        }

        return list;
    }

    @Override
    public List<KrnDACQuadrprest> toDACList(KrnDTOQuadrprest[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same per-element rule as the list form, but it reads from an array.
        List<KrnDACQuadrprest> list = new ArrayList<>( dtos.length );
        for ( KrnDTOQuadrprest krnDTOQuadrprest : dtos ) {
            list.add( toDAC( krnDTOQuadrprest ) );
        }

        return list;
    }

    @Override
    public KrnDACQuadrprest[] toDACArray(List<KrnDTOQuadrprest> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list and filled by index.
        KrnDACQuadrprest[] krnDACQuadrprestTmp = new KrnDACQuadrprest[dtos.size()];

        int i = 0;
        for ( KrnDTOQuadrprest krnDTOQuadrprest : dtos ) {
            krnDACQuadrprestTmp[i] = toDAC( krnDTOQuadrprest );
            i++;
        }

        return krnDACQuadrprestTmp;
    }

    @Override
    public KrnDACQuadrprest copyFieldsFromDtoToDac(KrnDTOQuadrprest dto, KrnDACQuadrprest dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // As in toDAC, the copies below override whatever resolveFakeProxy set for the same
        // fields.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlgEnteaz( dto.getFlgEnteaz() );
        dac.setDesQuadratura( dto.getDesQuadratura() );
        dac.setCodQuadratura( dto.getCodQuadratura() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setQtagio( cdtMapper.resolve( dto.getQtagio(), KrnDACStddati.class ) );
        dac.setStorgio( cdtMapper.resolve( dto.getStorgio(), KrnDACStddati.class ) );
        dac.setQtaper( cdtMapper.resolve( dto.getQtaper(), KrnDACStddati.class ) );
        dac.setStorper( cdtMapper.resolve( dto.getStorper(), KrnDACStddati.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
