/*
 * Converts certificate-of-service detail rows between the GpxDACCertservdett persistence object
 * and the GpxDTOCertservdett transfer object, in both directions, for single objects, arrays and
 * lists. Every collection method delegates each element to the matching single-object method, so a
 * field mapping is changed in one place per direction. In the DTO direction, collection methods
 * first call loadUserLogCache once with the still-empty target and the whole source, then convert
 * element by element. In the DAC direction, relations and user ids go back through
 * cdtMapper.resolve, and copyFieldsFromDtoToDac reuses the same field list to fill an existing DAC
 * instead of a new one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCertservdett and GpxDTOCertservdett. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertservdettMapperImpl extends GpxCertservdettMapper {

    /**
     * Helper obtained through MapStruct's Mappers factory rather than injected, and shared by
     * every method of this instance: it supplies the proxy check, the user-log conversion and
     * cache, and the resolution of relations back to DAC types.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in both directions; its result is assigned as the first field
     * in each single-object mapping.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a fresh DTO and copies the audit fields, the scalar columns and seven relations; a
     * null row gives null, so a null slot in a collection stays null.
     */
    @Override
    public GpxDTOCertservdett toDTO(GpxDACCertservdett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservdett gpxDTOCertservdett = new GpxDTOCertservdett();
        // The empty DTO and the source go to resolveProxy first; when it returns an object, that
        // object is the result and none of the field copies below run.
        GpxDTOCertservdett target = cdtMapper.resolveProxy( gpxDTOCertservdett , dac );
        if ( target != null ) {
            return target;
        }

        // Only reached when resolveProxy returned null, so from here the new DTO is filled field
        // by field.
        gpxDTOCertservdett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertservdett.setCRUD( dac.getCRUD() );
        gpxDTOCertservdett.setPkid( dac.getPkid() );
        gpxDTOCertservdett.setDataIns( dac.getDataIns() );
        // The DAC carries the inserting user as a plain id, which toCdtDTOUserLog turns into a
        // user-log DTO; toDAC reverses this with resolve(…, Long.class).
        gpxDTOCertservdett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertservdett.setDataUpd( dac.getDataUpd() );
        gpxDTOCertservdett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertservdett.setCountUpd( dac.getCountUpd() );
        // Relations use the static CdtMapper.toCdtDTOPkLite, not the cdtMapper instance, so no
        // per-instance state is involved in this direction.
        gpxDTOCertservdett.setCertservizio( CdtMapper.toCdtDTOPkLite( dac.getCertservizio() ) );
        gpxDTOCertservdett.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOCertservdett.setCodParte( dac.getCodParte() );
        gpxDTOCertservdett.setQtaProgr( dac.getQtaProgr() );
        gpxDTOCertservdett.setDesTesto( dac.getDesTesto() );
        gpxDTOCertservdett.setDesParametri( dac.getDesParametri() );
        gpxDTOCertservdett.setFlgGenerico( dac.getFlgGenerico() );
        gpxDTOCertservdett.setFlgBold( dac.getFlgBold() );
        gpxDTOCertservdett.setQtaSize( dac.getQtaSize() );
        gpxDTOCertservdett.setFlgEscludixente( dac.getFlgEscludixente() );
        gpxDTOCertservdett.setCodUsotpmeta( dac.getCodUsotpmeta() );
        gpxDTOCertservdett.setTpmeta( CdtMapper.toCdtDTOPkLite( dac.getTpmeta() ) );
        gpxDTOCertservdett.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );
        gpxDTOCertservdett.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        gpxDTOCertservdett.setEvrlav( CdtMapper.toCdtDTOPkLite( dac.getEvrlav() ) );
        gpxDTOCertservdett.setGiustif( CdtMapper.toCdtDTOPkLite( dac.getGiustif() ) );

        return gpxDTOCertservdett;
    }

    /**
     * Keeps the input length and order: for three rows where the second is null, the result is
     * {dto, null, dto}.
     */
    @Override
    public GpxDTOCertservdett[] toDTO(GpxDACCertservdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservdett[] gpxDTOCertservdettTmp = new GpxDTOCertservdett[ dac.length ];
        // Called once for the whole array before any element is converted, so the per-element
        // toCdtDTOUserLog calls come after it.
        cdtMapper.loadUserLogCache( gpxDTOCertservdettTmp , dac );

        // The explicit index keeps result position i equal to source position i inside the
        // for-each loop.
        int i = 0;
        for ( GpxDACCertservdett gpxDACCertservdett : dac ) {
            gpxDTOCertservdettTmp[ i ] = toDTO( gpxDACCertservdett );
            i++;
        }

        return gpxDTOCertservdettTmp;
    }

    /**
     * Same steps as the array version; an empty list gives an empty ArrayList, not null.
     */
    @Override
    public List<GpxDTOCertservdett> toDTO(List<GpxDACCertservdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservdett> list = new ArrayList<GpxDTOCertservdett>( dac.size() );
        // As with arrays, this runs once, before the first element is added.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertservdett gpxDACCertservdett : dac ) {
            list.add( toDTO( gpxDACCertservdett ) );
        }

        return list;
    }

    /**
     * Mixes the two shapes: array in, list out, with the list pre-sized to the array length.
     */
    @Override
    public List<GpxDTOCertservdett> toDTOList(GpxDACCertservdett[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertservdett> list = new ArrayList<GpxDTOCertservdett>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertservdett gpxDACCertservdett : dac ) {
            list.add( toDTO( gpxDACCertservdett ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dac.size(), so the list must not change size
     * while the loop runs.
     */
    @Override
    public GpxDTOCertservdett[] toDTOArray(List<GpxDACCertservdett> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertservdett[] gpxDTOCertservdettTmp = new GpxDTOCertservdett[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCertservdettTmp , dac );

        int i = 0;
        for ( GpxDACCertservdett gpxDACCertservdett : dac ) {
            gpxDTOCertservdettTmp[ i ] = toDTO( gpxDACCertservdett );
            i++;
        }

        return gpxDTOCertservdettTmp;
    }

    /**
     * Builds a new DAC without a resolveProxy check and with no user-log cache step; each relation
     * DTO is resolved back to its own DAC class.
     */
    @Override
    public GpxDACCertservdett toDAC(GpxDTOCertservdett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservdett gpxDACCertservdett = new GpxDACCertservdett();

        gpxDACCertservdett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCertservdett.setPkid( dto.getPkid() );
        gpxDACCertservdett.setCRUD( dto.getCRUD() );
        gpxDACCertservdett.setDataIns( dto.getDataIns() );
        gpxDACCertservdett.setDataUpd( dto.getDataUpd() );
        // The user-log DTO comes back as a Long id, mirroring toCdtDTOUserLog in toDTO.
        gpxDACCertservdett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCertservdett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCertservdett.setCountUpd( dto.getCountUpd() );
        // The target class passed to resolve fixes the type of the relation, e.g.
        // GpxDACCertservizio for the certificate header.
        gpxDACCertservdett.setCertservizio( cdtMapper.resolve( dto.getCertservizio(), GpxDACCertservizio.class ) );
        gpxDACCertservdett.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACCertservdett.setCodParte( dto.getCodParte() );
        gpxDACCertservdett.setQtaProgr( dto.getQtaProgr() );
        gpxDACCertservdett.setDesTesto( dto.getDesTesto() );
        gpxDACCertservdett.setDesParametri( dto.getDesParametri() );
        gpxDACCertservdett.setFlgGenerico( dto.getFlgGenerico() );
        gpxDACCertservdett.setFlgBold( dto.getFlgBold() );
        gpxDACCertservdett.setQtaSize( dto.getQtaSize() );
        gpxDACCertservdett.setFlgEscludixente( dto.getFlgEscludixente() );
        gpxDACCertservdett.setCodUsotpmeta( dto.getCodUsotpmeta() );
        gpxDACCertservdett.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        gpxDACCertservdett.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        gpxDACCertservdett.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        gpxDACCertservdett.setEvrlav( cdtMapper.resolve( dto.getEvrlav(), GpxDACEvrlav.class ) );
        gpxDACCertservdett.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );

        return gpxDACCertservdett;
    }

    /**
     * Array counterpart of toDAC; length and order are kept, and a null element yields a null
     * slot.
     */
    @Override
    public GpxDACCertservdett[] toDAC(GpxDTOCertservdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservdett[] gpxDACCertservdettTmp = new GpxDACCertservdett[ dto.length ];

        int i = 0;
        for ( GpxDTOCertservdett gpxDTOCertservdett : dto ) {
            gpxDACCertservdettTmp[ i ] = toDAC( gpxDTOCertservdett );
            i++;
        }

        return gpxDACCertservdettTmp;
    }

    /**
     * List counterpart; unlike the DTO-direction collection methods, no loadUserLogCache call
     * happens here.
     */
    @Override
    public List<GpxDACCertservdett> toDAC(List<GpxDTOCertservdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCertservdett> list = new ArrayList<GpxDACCertservdett>( dto.size() );
        for ( GpxDTOCertservdett gpxDTOCertservdett : dto ) {
            list.add( toDAC( gpxDTOCertservdett ) );
        }

        return list;
    }

    /**
     * Array in, list out, sized from the array length.
     */
    @Override
    public List<GpxDACCertservdett> toDACList(GpxDTOCertservdett[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCertservdett> list = new ArrayList<GpxDACCertservdett>( dto.length );
        for ( GpxDTOCertservdett gpxDTOCertservdett : dto ) {
            list.add( toDAC( gpxDTOCertservdett ) );
        }

        return list;
    }

    /**
     * List in, array out, with the same per-index fill as toDTO(GpxDACCertservdett[]).
     */
    @Override
    public GpxDACCertservdett[] toDACArray(List<GpxDTOCertservdett> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertservdett[] gpxDACCertservdettTmp = new GpxDACCertservdett[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertservdett gpxDTOCertservdett : dto ) {
            gpxDACCertservdettTmp[ i ] = toDAC( gpxDTOCertservdett );
            i++;
        }

        return gpxDACCertservdettTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCertservdett copyFieldsFromDtoToDac(GpxDTOCertservdett dto , GpxDACCertservdett dac) throws WebException {
        // When dto is non-null, dac must be non-null because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Every field below is overwritten with whatever dto holds, including null values and pkid
        // and CRUD, so a null description in the DTO clears the one in dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCertservizio( cdtMapper.resolve( dto.getCertservizio(), GpxDACCertservizio.class ) );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setCodParte( dto.getCodParte() );
        dac.setQtaProgr( dto.getQtaProgr() );
        dac.setDesTesto( dto.getDesTesto() );
        dac.setDesParametri( dto.getDesParametri() );
        dac.setFlgGenerico( dto.getFlgGenerico() );
        dac.setFlgBold( dto.getFlgBold() );
        dac.setQtaSize( dto.getQtaSize() );
        dac.setFlgEscludixente( dto.getFlgEscludixente() );
        dac.setCodUsotpmeta( dto.getCodUsotpmeta() );
        dac.setTpmeta( cdtMapper.resolve( dto.getTpmeta(), GpxDACTpmeta.class ) );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        dac.setEvrlav( cdtMapper.resolve( dto.getEvrlav(), GpxDACEvrlav.class ) );
        dac.setGiustif( cdtMapper.resolve( dto.getGiustif(), GpxDACGiustif.class ) );

        // Returns the same instance that was passed in, not a copy.
        return dac;
    }
}

