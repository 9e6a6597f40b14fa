/*
 * Converts accrual-total records between KrnDACAccumtot and the custom KrnDTOAccumtotCustom,
 * singly or as arrays and lists. Each batch overload hands its elements to the single-object
 * method, so positions and null elements carry over unchanged. DTO-side batches first give
 * cdtMapper.loadUserLogCache the empty target and the whole source. Three relations, accumpa,
 * raplav and familiare, become key stubs toward the DTO and are resolved back to their DAC classes
 * by cdtMapper.resolve. Unlike the Gpx mappers alongside it, neither direction ends with a
 * CdtMapper resolveToString or resolveCountUpd call.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOAccumtotCustom;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between KrnDACAccumtot and KrnDTOAccumtotCustom. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class KrnAccumtotCustomMapperImpl extends KrnAccumtotCustomMapper {

    /**
     * Built once per instance by Mappers.getMapper and used for user-log conversion, resolveProxy,
     * resolve and the batch preload.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOAccumtotCustom toDTO(KrnDACAccumtot dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAccumtotCustom krnDTOAccumtotCustom = new KrnDTOAccumtotCustom();
        // A non-null result from resolveProxy is returned directly, and none of the field copies
        // below run; only a null result leads to filling this new DTO.
        KrnDTOAccumtotCustom target = cdtMapper.resolveProxy( krnDTOAccumtotCustom , dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAccumtotCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAccumtotCustom.setCRUD( dac.getCRUD() );
        krnDTOAccumtotCustom.setPkid( dac.getPkid() );
        krnDTOAccumtotCustom.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log objects here and go back to Long in toDAC and
        // copyFieldsFromDtoToDac.
        krnDTOAccumtotCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAccumtotCustom.setDataUpd( dac.getDataUpd() );
        krnDTOAccumtotCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAccumtotCustom.setCountUpd( dac.getCountUpd() );
        // Each of the three relations is reduced to a key stub by a static call, so no nested DTO
        // is built for them.
        krnDTOAccumtotCustom.setAccumpa( CdtMapper.toCdtDTOPkLite( dac.getAccumpa() ) );
        krnDTOAccumtotCustom.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOAccumtotCustom.setFamiliare( CdtMapper.toCdtDTOPkLite( dac.getFamiliare() ) );
        krnDTOAccumtotCustom.setDtaInizio( dac.getDtaInizio() );
        krnDTOAccumtotCustom.setDtaFine( dac.getDtaFine() );
        krnDTOAccumtotCustom.setQtaSpettanza( dac.getQtaSpettanza() );
        krnDTOAccumtotCustom.setCodRichanag( dac.getCodRichanag() );
        krnDTOAccumtotCustom.setDesNote( dac.getDesNote() );
        // This is the last copy; the DTO is returned right after it, with no resolveToString step.
        krnDTOAccumtotCustom.setQtaIstanze( dac.getQtaIstanze() );

        return krnDTOAccumtotCustom;
    }

    @Override
    public KrnDTOAccumtotCustom[] toDTO(KrnDACAccumtot[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Example: for [a, null], the array holds two slots and ends as [dtoA, null], since toDTO
        // returns null for a null element.
        KrnDTOAccumtotCustom[] krnDTOAccumtotCustomTmp = new KrnDTOAccumtotCustom[ dac.length ];
        // Called once, before any element is converted, with the still-empty array and the full
        // source. An empty input still makes this call and yields an empty array.
        cdtMapper.loadUserLogCache( krnDTOAccumtotCustomTmp , dac );

        int i = 0;
        for ( KrnDACAccumtot krnDACAccumtot : dac ) {
            krnDTOAccumtotCustomTmp[ i ] = toDTO( krnDACAccumtot );
            i++;
        }

        return krnDTOAccumtotCustomTmp;
    }

    @Override
    public List<KrnDTOAccumtotCustom> toDTO(List<KrnDACAccumtot> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the input size; the preload runs before the loop, as in the array overload.
        List<KrnDTOAccumtotCustom> list = new ArrayList<KrnDTOAccumtotCustom>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( KrnDACAccumtot krnDACAccumtot : dac ) {
            list.add( toDTO( krnDACAccumtot ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAccumtotCustom> toDTOList(KrnDACAccumtot[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array input, list output: one entry per input element, in input order.
        List<KrnDTOAccumtotCustom> list = new ArrayList<KrnDTOAccumtotCustom>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( KrnDACAccumtot krnDACAccumtot : dac ) {
            list.add( toDTO( krnDACAccumtot ) );
        }

        return list;
    }

    @Override
    public KrnDTOAccumtotCustom[] toDTOArray(List<KrnDACAccumtot> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from the list and filled through the counter i, so iteration order decides each
        // index.
        KrnDTOAccumtotCustom[] krnDTOAccumtotCustomTmp = new KrnDTOAccumtotCustom[ dac.size() ];
        cdtMapper.loadUserLogCache( krnDTOAccumtotCustomTmp , dac );

        int i = 0;
        for ( KrnDACAccumtot krnDACAccumtot : dac ) {
            krnDTOAccumtotCustomTmp[ i ] = toDTO( krnDACAccumtot );
            i++;
        }

        return krnDTOAccumtotCustomTmp;
    }

    @Override
    public KrnDACAccumtot toDAC(KrnDTOAccumtotCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC side has no resolveProxy step; a new instance is always built.
        KrnDACAccumtot krnDACAccumtot = new KrnDACAccumtot();

        krnDACAccumtot.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAccumtot.setPkid( dto.getPkid() );
        krnDACAccumtot.setCRUD( dto.getCRUD() );
        krnDACAccumtot.setDataIns( dto.getDataIns() );
        krnDACAccumtot.setDataUpd( dto.getDataUpd() );
        // User-log objects are resolved back to Long ids.
        krnDACAccumtot.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAccumtot.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAccumtot.setCountUpd( dto.getCountUpd() );
        // Each relation stub is resolved to its own DAC class: KrnDACAccumpa, GpxDACRaplav and
        // GpxDACFamiliare.
        krnDACAccumtot.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        krnDACAccumtot.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACAccumtot.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        krnDACAccumtot.setDtaInizio( dto.getDtaInizio() );
        krnDACAccumtot.setDtaFine( dto.getDtaFine() );
        krnDACAccumtot.setQtaSpettanza( dto.getQtaSpettanza() );
        krnDACAccumtot.setCodRichanag( dto.getCodRichanag() );
        krnDACAccumtot.setDesNote( dto.getDesNote() );
        // Nothing in this method writes countUpd after the plain copy above, so the DAC keeps
        // exactly the DTO's value.
        krnDACAccumtot.setQtaIstanze( dto.getQtaIstanze() );

        return krnDACAccumtot;
    }

    @Override
    public KrnDACAccumtot[] toDAC(KrnDTOAccumtotCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC batches do no preload; each element goes straight through toDAC, and the counter
        // keeps its index.
        KrnDACAccumtot[] krnDACAccumtotTmp = new KrnDACAccumtot[ dto.length ];

        int i = 0;
        for ( KrnDTOAccumtotCustom krnDTOAccumtotCustom : dto ) {
            krnDACAccumtotTmp[ i ] = toDAC( krnDTOAccumtotCustom );
            i++;
        }

        return krnDACAccumtotTmp;
    }

    @Override
    public List<KrnDACAccumtot> toDAC(List<KrnDTOAccumtotCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Presized to the input size, with exactly one entry added per element, null for null.
        List<KrnDACAccumtot> list = new ArrayList<KrnDACAccumtot>( dto.size() );
        for ( KrnDTOAccumtotCustom krnDTOAccumtotCustom : dto ) {
            list.add( toDAC( krnDTOAccumtotCustom ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAccumtot> toDACList(KrnDTOAccumtotCustom[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array in, list out, same per-element delegation as the other DAC batches.
        List<KrnDACAccumtot> list = new ArrayList<KrnDACAccumtot>( dto.length );
        for ( KrnDTOAccumtotCustom krnDTOAccumtotCustom : dto ) {
            list.add( toDAC( krnDTOAccumtotCustom ) );
        }

        return list;
    }

    @Override
    public KrnDACAccumtot[] toDACArray(List<KrnDTOAccumtotCustom> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from the list, then filled in iteration order.
        KrnDACAccumtot[] krnDACAccumtotTmp = new KrnDACAccumtot[ dto.size() ];

        int i = 0;
        for ( KrnDTOAccumtotCustom krnDTOAccumtotCustom : dto ) {
            krnDACAccumtotTmp[ i ] = toDAC( krnDTOAccumtotCustom );
            i++;
        }

        return krnDACAccumtotTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public KrnDACAccumtot copyFieldsFromDtoToDac(KrnDTOAccumtotCustom dto , KrnDACAccumtot dac) throws WebException {
        // With a non-null dto, dac must be non-null, since the first setter dereferences it.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Uses the same resolve calls as toDAC, so a given dto yields the same relation values in
        // dac as toDAC would.
        dac.setAccumpa( cdtMapper.resolve( dto.getAccumpa(), KrnDACAccumpa.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setFamiliare( cdtMapper.resolve( dto.getFamiliare(), GpxDACFamiliare.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setQtaSpettanza( dto.getQtaSpettanza() );
        dac.setCodRichanag( dto.getCodRichanag() );
        dac.setDesNote( dto.getDesNote() );
        // As in toDAC, no resolveCountUpd step follows; dac's countUpd is the DTO's value as
        // copied above.
        dac.setQtaIstanze( dto.getQtaIstanze() );

        return dac;
    }
}

