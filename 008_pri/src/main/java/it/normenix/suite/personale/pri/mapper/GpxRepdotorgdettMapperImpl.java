/*
 * Converts report detail rows between GpxDACRepdotorgdett and GpxDTORepdotorgdett, singly or over
 * arrays and lists. Each detail refers to five related records: Repdotorg, Repdotorgcol,
 * Dotorgelem, Livello and Tpmeta. toDTO keeps only their keys through CdtMapper.toCdtDTOPkLite,
 * and toDAC turns the keys back into DAC objects with cdtMapper.resolve. Every bulk method sizes
 * its output to the input and delegates per element in order, so field rules live only in toDTO,
 * toDAC and copyFieldsFromDtoToDac, and a new field must be added to all three.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgdett;
import it.saga.pubblici.organigramma.OrgDACLivelli;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgdett;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACRepdotorgdett and GpxDTORepdotorgdett. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxRepdotorgdettMapperImpl extends GpxRepdotorgdettMapper {

    /**
     * Obtained via Mappers.getMapper; it supplies the proxy check, user-log conversion, preload
     * and the resolve calls that rebuild the five relations.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * When resolveProxy supplies the result, none of the five relations is reduced to a key and no
     * field is copied.
     */
    @Override
    public GpxDTORepdotorgdett toDTO(GpxDACRepdotorgdett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORepdotorgdett gpxDTORepdotorgdett = new GpxDTORepdotorgdett();
        GpxDTORepdotorgdett target = cdtMapper.resolveProxy( gpxDTORepdotorgdett , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORepdotorgdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORepdotorgdett.setCRUD( dac.getCRUD() );
        gpxDTORepdotorgdett.setPkid( dac.getPkid() );
        gpxDTORepdotorgdett.setDataIns( dac.getDataIns() );
        gpxDTORepdotorgdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORepdotorgdett.setDataUpd( dac.getDataUpd() );
        gpxDTORepdotorgdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORepdotorgdett.setCountUpd( dac.getCountUpd() );
        // The codes and the print-order quantity pass through unchanged, with no range or format
        // check here.
        gpxDTORepdotorgdett.setCodNotedip( dac.getCodNotedip() );
        gpxDTORepdotorgdett.setCodInfo( dac.getCodInfo() );
        gpxDTORepdotorgdett.setQtaOrdinestampa( dac.getQtaOrdinestampa() );
        // Each relation becomes a key-only object, and toDAC depends on that key to find the DAC
        // record again.
        gpxDTORepdotorgdett.setRepdotorg( CdtMapper.toCdtDTOPkLite( dac.getRepdotorg() ) );
        gpxDTORepdotorgdett.setRepdotorgcol( CdtMapper.toCdtDTOPkLite( dac.getRepdotorgcol() ) );
        gpxDTORepdotorgdett.setDotorgelem( CdtMapper.toCdtDTOPkLite( dac.getDotorgelem() ) );
        gpxDTORepdotorgdett.setLivello( CdtMapper.toCdtDTOPkLite( dac.getLivello() ) );
        gpxDTORepdotorgdett.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );

        return gpxDTORepdotorgdett;
    }

    /**
     * Length and order follow the source, and a null element yields null in its slot.
     */
    @Override
    public GpxDTORepdotorgdett[] toDTO(GpxDACRepdotorgdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORepdotorgdett[] gpxDTORepdotorgdettTmp = new GpxDTORepdotorgdett[ dac.length ];
        // Preloaded once before the loop, while the target array is still empty.
        cdtMapper.loadUserLogCache( gpxDTORepdotorgdettTmp , dac );

        int i = 0;
        for ( GpxDACRepdotorgdett gpxDACRepdotorgdett : dac ) {
            gpxDTORepdotorgdettTmp[ i ] = toDTO( gpxDACRepdotorgdett );
            i++;
        }

        return gpxDTORepdotorgdettTmp;
    }

    @Override
    public List<GpxDTORepdotorgdett> toDTO(List<GpxDACRepdotorgdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTORepdotorgdett> list = new ArrayList<GpxDTORepdotorgdett>( dac.size() );
        // The list holds no elements yet at this call; elements are added one per source item
        // afterwards, in iteration order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACRepdotorgdett gpxDACRepdotorgdett : dac ) {
            list.add( toDTO( gpxDACRepdotorgdett ) );
        }

        return list;
    }

    @Override
    public List<GpxDTORepdotorgdett> toDTOList(GpxDACRepdotorgdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTORepdotorgdett> list = new ArrayList<GpxDTORepdotorgdett>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACRepdotorgdett gpxDACRepdotorgdett : dac ) {
            list.add( toDTO( gpxDACRepdotorgdett ) );
        }

        return list;
    }

    @Override
    public GpxDTORepdotorgdett[] toDTOArray(List<GpxDACRepdotorgdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORepdotorgdett[] gpxDTORepdotorgdettTmp = new GpxDTORepdotorgdett[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTORepdotorgdettTmp , dac );

        // The counter i and the iterator advance together, so slot i matches the i-th list
        // element.
        int i = 0;
        for ( GpxDACRepdotorgdett gpxDACRepdotorgdett : dac ) {
            gpxDTORepdotorgdettTmp[ i ] = toDTO( gpxDACRepdotorgdett );
            i++;
        }

        return gpxDTORepdotorgdettTmp;
    }

    /**
     * A new DAC is built on every call, with no proxy check; countUpd is copied from the DTO as it
     * is.
     */
    @Override
    public GpxDACRepdotorgdett toDAC(GpxDTORepdotorgdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRepdotorgdett gpxDACRepdotorgdett = new GpxDACRepdotorgdett();

        gpxDACRepdotorgdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRepdotorgdett.setPkid( dto.getPkid() );
        gpxDACRepdotorgdett.setCRUD( dto.getCRUD() );
        gpxDACRepdotorgdett.setDataIns( dto.getDataIns() );
        gpxDACRepdotorgdett.setDataUpd( dto.getDataUpd() );
        // The DAC keeps user ids as Long values, resolved from the DTO's user-log values.
        gpxDACRepdotorgdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRepdotorgdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRepdotorgdett.setCountUpd( dto.getCountUpd() );
        gpxDACRepdotorgdett.setCodNotedip( dto.getCodNotedip() );
        gpxDACRepdotorgdett.setCodInfo( dto.getCodInfo() );
        gpxDACRepdotorgdett.setQtaOrdinestampa( dto.getQtaOrdinestampa() );
        // One resolve call per relation, each typed to the class its setter takes; Livello
        // resolves to OrgDACLivelli, which comes from a different package than the other four.
        gpxDACRepdotorgdett.setRepdotorg( cdtMapper.resolve( dto.getRepdotorg(), GpxDACRepdotorg.class ) );
        gpxDACRepdotorgdett.setRepdotorgcol( cdtMapper.resolve( dto.getRepdotorgcol(), GpxDACRepdotorgcol.class ) );
        gpxDACRepdotorgdett.setDotorgelem( cdtMapper.resolve( dto.getDotorgelem(), GpxDACDotorgelem.class ) );
        gpxDACRepdotorgdett.setLivello( cdtMapper.resolve( dto.getLivello(), OrgDACLivelli.class ) );
        gpxDACRepdotorgdett.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );

        return gpxDACRepdotorgdett;
    }

    /**
     * The DAC-side bulk forms do no preload; each one just loops over toDAC.
     */
    @Override
    public GpxDACRepdotorgdett[] toDAC(GpxDTORepdotorgdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRepdotorgdett[] gpxDACRepdotorgdettTmp = new GpxDACRepdotorgdett[ dto.length ];

        int i = 0;
        for ( GpxDTORepdotorgdett gpxDTORepdotorgdett : dto ) {
            gpxDACRepdotorgdettTmp[ i ] = toDAC( gpxDTORepdotorgdett );
            i++;
        }

        return gpxDACRepdotorgdettTmp;
    }

    @Override
    public List<GpxDACRepdotorgdett> toDAC(List<GpxDTORepdotorgdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACRepdotorgdett> list = new ArrayList<GpxDACRepdotorgdett>( dto.size() );
        for ( GpxDTORepdotorgdett gpxDTORepdotorgdett : dto ) {
            list.add( toDAC( gpxDTORepdotorgdett ) );
        }

        return list;
    }

    @Override
    public List<GpxDACRepdotorgdett> toDACList(GpxDTORepdotorgdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACRepdotorgdett> list = new ArrayList<GpxDACRepdotorgdett>( dto.length );
        for ( GpxDTORepdotorgdett gpxDTORepdotorgdett : dto ) {
            list.add( toDAC( gpxDTORepdotorgdett ) );
        }

        return list;
    }

    @Override
    public GpxDACRepdotorgdett[] toDACArray(List<GpxDTORepdotorgdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array is sized to the list before the loop, and a null DTO element leaves null in
        // its slot, because toDAC returns null for it.
        GpxDACRepdotorgdett[] gpxDACRepdotorgdettTmp = new GpxDACRepdotorgdett[ dto.size() ];

        int i = 0;
        for ( GpxDTORepdotorgdett gpxDTORepdotorgdett : dto ) {
            gpxDACRepdotorgdettTmp[ i ] = toDAC( gpxDTORepdotorgdett );
            i++;
        }

        return gpxDACRepdotorgdettTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACRepdotorgdett copyFieldsFromDtoToDac(GpxDTORepdotorgdett dto , GpxDACRepdotorgdett dac) throws WebException {
        // A non-null dto needs a non-null dac. Every field on dac is overwritten, relations
        // included, using the same fields toDAC sets, so only the instance differs from what toDAC
        // would return.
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
        dac.setCodNotedip( dto.getCodNotedip() );
        dac.setCodInfo( dto.getCodInfo() );
        dac.setQtaOrdinestampa( dto.getQtaOrdinestampa() );
        dac.setRepdotorg( cdtMapper.resolve( dto.getRepdotorg(), GpxDACRepdotorg.class ) );
        dac.setRepdotorgcol( cdtMapper.resolve( dto.getRepdotorgcol(), GpxDACRepdotorgcol.class ) );
        dac.setDotorgelem( cdtMapper.resolve( dto.getDotorgelem(), GpxDACDotorgelem.class ) );
        dac.setLivello( cdtMapper.resolve( dto.getLivello(), OrgDACLivelli.class ) );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );

        // The caller's own dac comes back, not a copy.
        return dac;
    }
}

