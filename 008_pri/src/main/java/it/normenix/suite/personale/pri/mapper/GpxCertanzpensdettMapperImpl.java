/*
 * Converts one detail row between GpxDACCertanzpensdett and GpxDTOCertanzpensdett. The row holds
 * audit fields, a part code, a coefficient and five references: certanzpens, enteaz, tpmeta,
 * metaval and tprlav. In the outward direction, each reference collapses to a CdtDTOPkLite through
 * the static CdtMapper.toCdtDTOPkLite. In the inward direction, each lite key is turned back into
 * its DAC type by cdtMapper.resolve with the target class. Collection methods size their result
 * from the input and call the single-item method once per element, keeping order and null slots.
 * GpxCertanzpensMapperImpl calls this mapper for every one of its part slots.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpensdett;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpensdett;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCertanzpensdett and GpxDTOCertanzpensdett. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertanzpensdettMapperImpl extends GpxCertanzpensdettMapper {

    /**
     * The helper mappers come from MapStruct's Mappers factory when the instance is created. Only
     * instance methods such as resolveProxy, toCdtDTOUserLog, loadUserLogCache and resolve go
     * through this cdtMapper field; toCdtDTOPkLite is called statically on the class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCertanzpensdett toDTO(GpxDACCertanzpensdett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpensdett gpxDTOCertanzpensdett = new GpxDTOCertanzpensdett();
        // A non-null result from resolveProxy is returned at once, so none of the references below
        // are collapsed and no field is copied on that path.
        GpxDTOCertanzpensdett target = cdtMapper.resolveProxy( gpxDTOCertanzpensdett , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCertanzpensdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertanzpensdett.setCRUD( dac.getCRUD() );
        gpxDTOCertanzpensdett.setPkid( dac.getPkid() );
        gpxDTOCertanzpensdett.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog objects, while dates and countUpd are copied unchanged.
        gpxDTOCertanzpensdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertanzpensdett.setDataUpd( dac.getDataUpd() );
        gpxDTOCertanzpensdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertanzpensdett.setCountUpd( dac.getCountUpd() );
        // The header reference becomes a CdtDTOPkLite, not a full GpxDTOCertanzpens. This keeps
        // this mapper from calling GpxCertanzpensMapper, so a header is not converted again for
        // each of its rows.
        gpxDTOCertanzpensdett.setCertanzpens( CdtMapper.toCdtDTOPkLite( dac.getCertanzpens() ) );
        gpxDTOCertanzpensdett.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // codParte and qtaCoefficiente are copied unchanged, with no range or format check in this
        // mapper.
        gpxDTOCertanzpensdett.setCodParte( dac.getCodParte() );
        gpxDTOCertanzpensdett.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        gpxDTOCertanzpensdett.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );
        gpxDTOCertanzpensdett.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        gpxDTOCertanzpensdett.setQtaCoefficiente( dac.getQtaCoefficiente() );

        return gpxDTOCertanzpensdett;
    }

    @Override
    public GpxDTOCertanzpensdett[] toDTO(GpxDACCertanzpensdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpensdett[] gpxDTOCertanzpensdettTmp = new GpxDTOCertanzpensdett[ dac.length ];
        // The cache receives the empty array and the full source before any element is mapped. For
        // [r1, null, r3] the result is [R1, null, R3].
        cdtMapper.loadUserLogCache( gpxDTOCertanzpensdettTmp , dac );

        int i = 0;
        for ( GpxDACCertanzpensdett gpxDACCertanzpensdett : dac ) {
            gpxDTOCertanzpensdettTmp[ i ] = toDTO( gpxDACCertanzpensdett );
            i++;
        }

        return gpxDTOCertanzpensdettTmp;
    }

    @Override
    public List<GpxDTOCertanzpensdett> toDTO(List<GpxDACCertanzpensdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertanzpensdett> list = new ArrayList<GpxDTOCertanzpensdett>( dac.size() );
        // The list is still empty when the cache is loaded, and it then grows by one entry per
        // source element, in iteration order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertanzpensdett gpxDACCertanzpensdett : dac ) {
            list.add( toDTO( gpxDACCertanzpensdett ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertanzpensdett> toDTOList(GpxDACCertanzpensdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertanzpensdett> list = new ArrayList<GpxDTOCertanzpensdett>( dac.length );
        // The array-to-list form follows the same order: cache first, then one toDTO per element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertanzpensdett gpxDACCertanzpensdett : dac ) {
            list.add( toDTO( gpxDACCertanzpensdett ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertanzpensdett[] toDTOArray(List<GpxDACCertanzpensdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpensdett[] gpxDTOCertanzpensdettTmp = new GpxDTOCertanzpensdett[ dac.size() ];
        // The list-to-array form fills indexes 0 to size-1 in the list's iteration order, after
        // the cache is loaded.
        cdtMapper.loadUserLogCache( gpxDTOCertanzpensdettTmp , dac );

        int i = 0;
        for ( GpxDACCertanzpensdett gpxDACCertanzpensdett : dac ) {
            gpxDTOCertanzpensdettTmp[ i ] = toDTO( gpxDACCertanzpensdett );
            i++;
        }

        return gpxDTOCertanzpensdettTmp;
    }

    @Override
    public GpxDACCertanzpensdett toDAC(GpxDTOCertanzpensdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // For non-null input a new DAC is always built. There is no proxy check and no cache load
        // in this direction.
        GpxDACCertanzpensdett gpxDACCertanzpensdett = new GpxDACCertanzpensdett();

        gpxDACCertanzpensdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCertanzpensdett.setPkid( dto.getPkid() );
        gpxDACCertanzpensdett.setCRUD( dto.getCRUD() );
        gpxDACCertanzpensdett.setDataIns( dto.getDataIns() );
        gpxDACCertanzpensdett.setDataUpd( dto.getDataUpd() );
        gpxDACCertanzpensdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCertanzpensdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCertanzpensdett.setCountUpd( dto.getCountUpd() );
        // resolve receives the lite key and the DAC class to produce, the same call shape used for
        // the user ids with Long.class. Whatever resolve returns, including for a null key, is
        // stored as is.
        gpxDACCertanzpensdett.setCertanzpens( cdtMapper.resolve( dto.getCertanzpens(), GpxDACCertanzpens.class ) );
        gpxDACCertanzpensdett.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACCertanzpensdett.setCodParte( dto.getCodParte() );
        gpxDACCertanzpensdett.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        gpxDACCertanzpensdett.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        gpxDACCertanzpensdett.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        gpxDACCertanzpensdett.setQtaCoefficiente( dto.getQtaCoefficiente() );

        return gpxDACCertanzpensdett;
    }

    @Override
    public GpxDACCertanzpensdett[] toDAC(GpxDTOCertanzpensdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array length matches the input, and a null element maps to null at the same index.
        GpxDACCertanzpensdett[] gpxDACCertanzpensdettTmp = new GpxDACCertanzpensdett[ dto.length ];

        int i = 0;
        for ( GpxDTOCertanzpensdett gpxDTOCertanzpensdett : dto ) {
            gpxDACCertanzpensdettTmp[ i ] = toDAC( gpxDTOCertanzpensdett );
            i++;
        }

        return gpxDACCertanzpensdettTmp;
    }

    @Override
    public List<GpxDACCertanzpensdett> toDAC(List<GpxDTOCertanzpensdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list is presized to the input size and filled in iteration order with one toDAC
        // result per element.
        List<GpxDACCertanzpensdett> list = new ArrayList<GpxDACCertanzpensdett>( dto.size() );
        for ( GpxDTOCertanzpensdett gpxDTOCertanzpensdett : dto ) {
            list.add( toDAC( gpxDTOCertanzpensdett ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCertanzpensdett> toDACList(GpxDTOCertanzpensdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same loop over an array source, with the list presized to its length.
        List<GpxDACCertanzpensdett> list = new ArrayList<GpxDACCertanzpensdett>( dto.length );
        for ( GpxDTOCertanzpensdett gpxDTOCertanzpensdett : dto ) {
            list.add( toDAC( gpxDTOCertanzpensdett ) );
        }

        return list;
    }

    @Override
    public GpxDACCertanzpensdett[] toDACArray(List<GpxDTOCertanzpensdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list-to-array form fills indexes 0 to size-1 in the list's iteration order.
        GpxDACCertanzpensdett[] gpxDACCertanzpensdettTmp = new GpxDACCertanzpensdett[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertanzpensdett gpxDTOCertanzpensdett : dto ) {
            gpxDACCertanzpensdettTmp[ i ] = toDAC( gpxDTOCertanzpensdett );
            i++;
        }

        return gpxDACCertanzpensdettTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCertanzpensdett copyFieldsFromDtoToDac(GpxDTOCertanzpensdett dto , GpxDACCertanzpensdett dac) throws WebException {
        // When dto is non-null, dac must be non-null, since the first setter dereferences it.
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
        // Each reference in dac is replaced by the object resolve returns for the incoming key, so
        // a null key in dto overwrites whatever reference dac held before.
        dac.setCertanzpens( cdtMapper.resolve( dto.getCertanzpens(), GpxDACCertanzpens.class ) );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setCodParte( dto.getCodParte() );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        dac.setQtaCoefficiente( dto.getQtaCoefficiente() );

        return dac;
    }
}

