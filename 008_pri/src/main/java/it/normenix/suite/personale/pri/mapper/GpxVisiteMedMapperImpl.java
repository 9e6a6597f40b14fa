/*
 * Converts GpxDACVisiteMed visits to GpxDTOVisiteMed and back, including each visit's nested
 * periods. The periods are handed to the period mapper's collection overloads, which map every
 * period in order. A period carries its parent visit only as a CdtDTOPkLite going out, and as a
 * resolved reference coming back, so mapping a visit does not recurse back into this class.
 * Collection overloads here check for null, size the result, and delegate each element to the
 * single-item method. The DTO-side overloads first pass the empty result and all sources to
 * cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVisiteMed;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACVisiteMed and GpxDTOVisiteMed. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxVisiteMedMapperImpl extends GpxVisiteMedMapper {

    /**
     * Provided by MapStruct's Mappers.getMapper and used for proxy checks, user logs and relation
     * resolution in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * By MapStruct's naming convention, Mappers.getMapper loads the class named
     * GpxVmPeriodMapperImpl, so nested periods are converted by that mapper and follow its null
     * and ordering rules.
     */
    private final GpxVmPeriodMapper gpxVmPeriodMapper = Mappers.getMapper( GpxVmPeriodMapper.class );

    @Override
    public GpxDTOVisiteMed toDTO(GpxDACVisiteMed dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVisiteMed gpxDTOVisiteMed = new GpxDTOVisiteMed();
        // If resolveProxy returns an object, that object is the whole result: no field below is
        // copied, periods included.
        GpxDTOVisiteMed target = cdtMapper.resolveProxy( gpxDTOVisiteMed , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVisiteMed.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVisiteMed.setCRUD( dac.getCRUD() );
        gpxDTOVisiteMed.setPkid( dac.getPkid() );
        gpxDTOVisiteMed.setDataIns( dac.getDataIns() );
        gpxDTOVisiteMed.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVisiteMed.setDataUpd( dac.getDataUpd() );
        gpxDTOVisiteMed.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVisiteMed.setCountUpd( dac.getCountUpd() );
        // The tpmeta relation and the visiting agent are reduced to CdtDTOPkLite. The code,
        // description and collective flag are copied as they are.
        gpxDTOVisiteMed.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        gpxDTOVisiteMed.setAnAgenteVisita( CdtMapper.toCdtDTOPkLite( dac.getAnAgenteVisita() ) );
        gpxDTOVisiteMed.setCodVisita( dac.getCodVisita() );
        gpxDTOVisiteMed.setDesVisita( dac.getDesVisita() );
        gpxDTOVisiteMed.setFlgCollettiva( dac.getFlgCollettiva() );
        // The period mapper's collection overload returns null for a null collection. Otherwise it
        // preloads user logs for the periods and converts each one; every period's parent becomes
        // only a key here.
        gpxDTOVisiteMed.setPeriods( gpxVmPeriodMapper.toDTO( dac.getPeriods() ) );

        return gpxDTOVisiteMed;
    }

    @Override
    public GpxDTOVisiteMed[] toDTO(GpxDACVisiteMed[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVisiteMed[] gpxDTOVisiteMedTmp = new GpxDTOVisiteMed[ dac.length ];
        // Called once with the empty array and all visits before the loop. Nested periods get a
        // separate preload inside the period mapper, one visit at a time.
        cdtMapper.loadUserLogCache( gpxDTOVisiteMedTmp , dac );

        // i is the slot to fill. Input [v1, null] gives [V1, null], since toDTO returns null for a
        // null visit.
        int i = 0;
        for ( GpxDACVisiteMed gpxDACVisiteMed : dac ) {
            gpxDTOVisiteMedTmp[ i ] = toDTO( gpxDACVisiteMed );
            i++;
        }

        return gpxDTOVisiteMedTmp;
    }

    @Override
    public List<GpxDTOVisiteMed> toDTO(List<GpxDACVisiteMed> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVisiteMed> list = new ArrayList<GpxDTOVisiteMed>( dac.size() );
        // Same preload-then-map sequence as the array overload; the list keeps the input order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVisiteMed gpxDACVisiteMed : dac ) {
            list.add( toDTO( gpxDACVisiteMed ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOVisiteMed> toDTOList(GpxDACVisiteMed[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOVisiteMed> list = new ArrayList<GpxDTOVisiteMed>( dac.length );
        // Array to list: the preload precedes the loop, and the capacity is the array length.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACVisiteMed gpxDACVisiteMed : dac ) {
            list.add( toDTO( gpxDACVisiteMed ) );
        }

        return list;
    }

    @Override
    public GpxDTOVisiteMed[] toDTOArray(List<GpxDACVisiteMed> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVisiteMed[] gpxDTOVisiteMedTmp = new GpxDTOVisiteMed[ dac.size() ];
        // List to array: the length comes from dac.size(), and elements are written in iteration
        // order.
        cdtMapper.loadUserLogCache( gpxDTOVisiteMedTmp , dac );

        int i = 0;
        for ( GpxDACVisiteMed gpxDACVisiteMed : dac ) {
            gpxDTOVisiteMedTmp[ i ] = toDTO( gpxDACVisiteMed );
            i++;
        }

        return gpxDTOVisiteMedTmp;
    }

    @Override
    public GpxDACVisiteMed toDAC(GpxDTOVisiteMed dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction has no proxy check and no user-log preload. Relations and audit users are
        // resolved through cdtMapper.resolve.
        GpxDACVisiteMed gpxDACVisiteMed = new GpxDACVisiteMed();

        gpxDACVisiteMed.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVisiteMed.setPkid( dto.getPkid() );
        gpxDACVisiteMed.setCRUD( dto.getCRUD() );
        gpxDACVisiteMed.setDataIns( dto.getDataIns() );
        gpxDACVisiteMed.setDataUpd( dto.getDataUpd() );
        gpxDACVisiteMed.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVisiteMed.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVisiteMed.setCountUpd( dto.getCountUpd() );
        // tpmeta is rebuilt as a GpxDACTpmeta, and the agent as an An1DACAnagrafeUnica, from their
        // DTO references.
        gpxDACVisiteMed.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        gpxDACVisiteMed.setAnAgenteVisita( cdtMapper.resolve( dto.getAnAgenteVisita(), An1DACAnagrafeUnica.class ) );
        gpxDACVisiteMed.setCodVisita( dto.getCodVisita() );
        gpxDACVisiteMed.setDesVisita( dto.getDesVisita() );
        gpxDACVisiteMed.setFlgCollettiva( dto.getFlgCollettiva() );
        // Each period is rebuilt by the period mapper's toDAC. Its parent visit comes from
        // cdtMapper.resolve on the period's own reference, not from the object being built in this
        // method.
        gpxDACVisiteMed.setPeriods( gpxVmPeriodMapper.toDAC( dto.getPeriods() ) );

        return gpxDACVisiteMed;
    }

    @Override
    public GpxDACVisiteMed[] toDAC(GpxDTOVisiteMed[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Null DTO entries become null entries at the same index.
        GpxDACVisiteMed[] gpxDACVisiteMedTmp = new GpxDACVisiteMed[ dto.length ];

        int i = 0;
        for ( GpxDTOVisiteMed gpxDTOVisiteMed : dto ) {
            gpxDACVisiteMedTmp[ i ] = toDAC( gpxDTOVisiteMed );
            i++;
        }

        return gpxDACVisiteMedTmp;
    }

    @Override
    public List<GpxDACVisiteMed> toDAC(List<GpxDTOVisiteMed> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity matches the input; each visit, with its periods, is converted in order.
        List<GpxDACVisiteMed> list = new ArrayList<GpxDACVisiteMed>( dto.size() );
        for ( GpxDTOVisiteMed gpxDTOVisiteMed : dto ) {
            list.add( toDAC( gpxDTOVisiteMed ) );
        }

        return list;
    }

    @Override
    public List<GpxDACVisiteMed> toDACList(GpxDTOVisiteMed[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // An array in, a list out. Every element goes through the single-item toDAC.
        List<GpxDACVisiteMed> list = new ArrayList<GpxDACVisiteMed>( dto.length );
        for ( GpxDTOVisiteMed gpxDTOVisiteMed : dto ) {
            list.add( toDAC( gpxDTOVisiteMed ) );
        }

        return list;
    }

    @Override
    public GpxDACVisiteMed[] toDACArray(List<GpxDTOVisiteMed> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The output length is taken from dto.size() before the loop fills it.
        GpxDACVisiteMed[] gpxDACVisiteMedTmp = new GpxDACVisiteMed[ dto.size() ];

        int i = 0;
        for ( GpxDTOVisiteMed gpxDTOVisiteMed : dto ) {
            gpxDACVisiteMedTmp[ i ] = toDAC( gpxDTOVisiteMed );
            i++;
        }

        return gpxDACVisiteMedTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACVisiteMed copyFieldsFromDtoToDac(GpxDTOVisiteMed dto , GpxDACVisiteMed dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null whenever dto is. Its period collection is replaced by newly
        // converted period objects rather than updated in place.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setAnAgenteVisita( cdtMapper.resolve( dto.getAnAgenteVisita(), An1DACAnagrafeUnica.class ) );
        dac.setCodVisita( dto.getCodVisita() );
        dac.setDesVisita( dto.getDesVisita() );
        dac.setFlgCollettiva( dto.getFlgCollettiva() );
        dac.setPeriods( gpxVmPeriodMapper.toDAC( dto.getPeriods() ) );

        return dac;
    }
}

