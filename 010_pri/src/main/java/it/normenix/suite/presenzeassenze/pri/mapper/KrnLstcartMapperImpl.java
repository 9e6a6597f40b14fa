/*
 * Converts KrnDACLstcart rows into KrnDTOLstcart objects and back, singly or as arrays and lists,
 * with each collection method delegating per element and keeping order and positions. The DTO
 * direction tries cdtMapper.resolveProxy first and copies fields only when it returns null. The
 * DAC direction fills the record from cdtMapper.lookup or the caller's record. Unlike
 * KrnInfoMapperImpl, neither direction calls a messages mapper, and the DAC direction ends without
 * resolveCountUpd. Raplav is converted as a whole by GpxRaplavMapper in both directions, while
 * Tpmeta goes through CdtMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOLstcart;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACLstcart and KrnDTOLstcart; the DTO is a grid's row without pkid, log or messages, so only the request's own fields and its relationship (through GpxRaplavMapper) are copied. */
public class KrnLstcartMapperImpl extends KrnLstcartMapper {

    /**
     * Provides proxy resolution, lookup, Tpmeta resolution, and the user-log cache call used by
     * the collection methods.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * The full converter for the nested Raplav object, used by both toDTO and toDAC. Changes to
     * that mapper therefore change this row's embedded relationship too.
     */
    private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper( GpxRaplavMapper.class );

    /**
     * Returns null for a null row. If resolveProxy returns a non-null object, that object is
     * returned and all the copies below are skipped.
     */
    @Override
    public KrnDTOLstcart toDTO(KrnDACLstcart dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOLstcart krnDTOLstcart = new KrnDTOLstcart();

        KrnDTOLstcart target = (KrnDTOLstcart) cdtMapper.resolveProxy( krnDTOLstcart, dac );
        if ( target != null ) {
            return target;
        }

        // Values are copied straight across; only Tpmeta and Raplav need a helper.
        krnDTOLstcart.setDtaInizio( dac.getDtaInizio() );
        krnDTOLstcart.setDtaFine( dac.getDtaFine() );
        krnDTOLstcart.setDtaInizioelab( dac.getDtaInizioelab() );
        krnDTOLstcart.setDtaFineelab( dac.getDtaFineelab() );
        krnDTOLstcart.setCodProcesso( dac.getCodProcesso() );
        krnDTOLstcart.setCodStato( dac.getCodStato() );
        krnDTOLstcart.setDesLog( dac.getDesLog() );
        krnDTOLstcart.setFlgPubblico( dac.getFlgPubblico() );
        krnDTOLstcart.setFlgForza( dac.getFlgForza() );
        krnDTOLstcart.setCodTask( dac.getCodTask() );
        krnDTOLstcart.setCodOperazione( dac.getCodOperazione() );
        // Tpmeta goes through the static toCdtDTOPkLite, whereas Raplav is expanded into a full
        // DTO by its own mapper.
        krnDTOLstcart.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        krnDTOLstcart.setRaplav( gpxRaplavMapper.toDTO( dac.getRaplav() ) );

        // Runs once all fields, including the nested Raplav DTO, are set.
        CdtMapper.resolveToString( krnDTOLstcart, dac );

        return krnDTOLstcart;
    }

    /**
     * A null array returns null. Each element, null or not, goes through toDTO and lands at the
     * same index.
     */
    @Override
    public KrnDTOLstcart[] toDTO(KrnDACLstcart[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOLstcart[] krnDTOLstcartTmp = new KrnDTOLstcart[dacs.length];
        // Invoked once, before any element is converted, with the still-empty result and all
        // source rows, as in the other collection methods.
        cdtMapper.loadUserLogCache( krnDTOLstcartTmp, dacs );

        int i = 0;
        for ( KrnDACLstcart krnDACLstcart : dacs ) {
            krnDTOLstcartTmp[i] = toDTO( krnDACLstcart );
            i++;
        }

        return krnDTOLstcartTmp;
    }

    /**
     * List to list: a presized ArrayList, the cache call first, then one add per element.
     */
    @Override
    public List<KrnDTOLstcart> toDTO(List<KrnDACLstcart> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOLstcart> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACLstcart krnDACLstcart : dacs ) {
            list.add( toDTO( krnDACLstcart ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array gives an empty list.
     */
    @Override
    public List<KrnDTOLstcart> toDTOList(KrnDACLstcart[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOLstcart> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACLstcart krnDACLstcart : dacs ) {
            list.add( toDTO( krnDACLstcart ) );
        }

        return list;
    }

    /**
     * List to array, with i kept in step with the iterator.
     */
    @Override
    public KrnDTOLstcart[] toDTOArray(List<KrnDACLstcart> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOLstcart[] krnDTOLstcartTmp = new KrnDTOLstcart[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOLstcartTmp, dacs );

        int i = 0;
        for ( KrnDACLstcart krnDACLstcart : dacs ) {
            krnDTOLstcartTmp[i] = toDTO( krnDACLstcart );
            i++;
        }

        return krnDTOLstcartTmp;
    }

    /**
     * A null DTO gives null. The row comes from cdtMapper.lookup, and resolveFakeProxy runs on it
     * before any field copy, so these copies override whatever it sets on the same fields.
     */
    @Override
    public KrnDACLstcart toDAC(KrnDTOLstcart dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACLstcart krnDACLstcart = cdtMapper.lookup( dto, KrnDACLstcart.class );

        cdtMapper.resolveFakeProxy( dto, krnDACLstcart );

        krnDACLstcart.setDtaInizio( dto.getDtaInizio() );
        krnDACLstcart.setDtaFine( dto.getDtaFine() );
        krnDACLstcart.setDtaInizioelab( dto.getDtaInizioelab() );
        krnDACLstcart.setDtaFineelab( dto.getDtaFineelab() );
        krnDACLstcart.setCodProcesso( dto.getCodProcesso() );
        krnDACLstcart.setCodStato( dto.getCodStato() );
        krnDACLstcart.setDesLog( dto.getDesLog() );
        krnDACLstcart.setFlgPubblico( dto.getFlgPubblico() );
        krnDACLstcart.setFlgForza( dto.getFlgForza() );
        krnDACLstcart.setCodTask( dto.getCodTask() );
        krnDACLstcart.setCodOperazione( dto.getCodOperazione() );
        // Tpmeta is resolved back to a GpxDACTpmeta and Raplav is rebuilt through
        // GpxRaplavMapper.toDAC. The method then returns without a resolveCountUpd step.
        krnDACLstcart.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        krnDACLstcart.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );

        return krnDACLstcart;
    }

    /**
     * Each element goes through toDAC. A null element gives null in its slot, and no user-log
     * cache is loaded.
     */
    @Override
    public KrnDACLstcart[] toDAC(KrnDTOLstcart[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACLstcart[] krnDACLstcartTmp = new KrnDACLstcart[dtos.length];

        int i = 0;
        for ( KrnDTOLstcart krnDTOLstcart : dtos ) {
            krnDACLstcartTmp[i] = toDAC( krnDTOLstcart );
            i++;
        }

        return krnDACLstcartTmp;
    }

    /**
     * List to list, presized to dtos.size(), in iteration order.
     */
    @Override
    public List<KrnDACLstcart> toDAC(List<KrnDTOLstcart> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACLstcart> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOLstcart krnDTOLstcart : dtos ) {
            list.add( toDAC( krnDTOLstcart ) );
        }

        return list;
    }

    /**
     * Array to list. An empty array gives an empty list.
     */
    @Override
    public List<KrnDACLstcart> toDACList(KrnDTOLstcart[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACLstcart> list = new ArrayList<>( dtos.length );
        for ( KrnDTOLstcart krnDTOLstcart : dtos ) {
            list.add( toDAC( krnDTOLstcart ) );
        }

        return list;
    }

    /**
     * List to array by a counter that follows the iterator.
     */
    @Override
    public KrnDACLstcart[] toDACArray(List<KrnDTOLstcart> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACLstcart[] krnDACLstcartTmp = new KrnDACLstcart[dtos.size()];

        int i = 0;
        for ( KrnDTOLstcart krnDTOLstcart : dtos ) {
            krnDACLstcartTmp[i] = toDAC( krnDTOLstcart );
            i++;
        }

        return krnDACLstcartTmp;
    }

    /**
     * Fills the caller's row with the same assignments as toDAC, so both must change together. A
     * null dto returns null and leaves dac alone.
     */
    @Override
    public KrnDACLstcart copyFieldsFromDtoToDac(KrnDTOLstcart dto, KrnDACLstcart dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setDtaInizioelab( dto.getDtaInizioelab() );
        dac.setDtaFineelab( dto.getDtaFineelab() );
        dac.setCodProcesso( dto.getCodProcesso() );
        dac.setCodStato( dto.getCodStato() );
        dac.setDesLog( dto.getDesLog() );
        dac.setFlgPubblico( dto.getFlgPubblico() );
        dac.setFlgForza( dto.getFlgForza() );
        dac.setCodTask( dto.getCodTask() );
        dac.setCodOperazione( dto.getCodOperazione() );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setRaplav( gpxRaplavMapper.toDAC( dto.getRaplav() ) );

        return dac;
    }
}
