/*
 * Converts a header record between GpxDACCertanzpens and GpxDTOCertanzpens. The header holds a
 * code, a description and seven detail slots named by part: EP, MG, RL, RR, SL, IN and PP. Header
 * fields are copied directly or through cdtMapper, and each detail slot is handed to
 * gpxCertanzpensdettMapper in both directions, so the detail mapper's rules apply to every part.
 * Collection methods size the result from the input and call the single-item method once per
 * element, in order. In the outward direction, the proxy check and the batch user-log cache come
 * before any field is copied.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACCertanzpens and GpxDTOCertanzpens. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxCertanzpensMapperImpl extends GpxCertanzpensMapper {

    /**
     * The helper mappers are obtained from MapStruct's Mappers factory when this instance is
     * created and are kept for its whole life.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Handles the seven part slots. The detail mapper turns its header reference into a
     * CdtDTOPkLite rather than calling back into this mapper, so converting a header never
     * recurses through its own details.
     */
    private final GpxCertanzpensdettMapper gpxCertanzpensdettMapper = Mappers.getMapper( GpxCertanzpensdettMapper.class );

    @Override
    public GpxDTOCertanzpens toDTO(GpxDACCertanzpens dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpens gpxDTOCertanzpens = new GpxDTOCertanzpens();
        // If resolveProxy returns an object, it is returned at once, and neither header fields nor
        // detail slots are converted. Only a null answer lets the copies below fill the new DTO.
        GpxDTOCertanzpens target = cdtMapper.resolveProxy( gpxDTOCertanzpens , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCertanzpens.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCertanzpens.setCRUD( dac.getCRUD() );
        gpxDTOCertanzpens.setPkid( dac.getPkid() );
        gpxDTOCertanzpens.setDataIns( dac.getDataIns() );
        // User ids become CdtDTOUserLog objects. The collection methods below load the user-log
        // cache for the whole batch before they reach this call.
        gpxDTOCertanzpens.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCertanzpens.setDataUpd( dac.getDataUpd() );
        gpxDTOCertanzpens.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCertanzpens.setCountUpd( dac.getCountUpd() );
        gpxDTOCertanzpens.setCodCertanzpens( dac.getCodCertanzpens() );
        gpxDTOCertanzpens.setDesCertanzpens( dac.getDesCertanzpens() );
        // Each part slot is passed to the detail mapper on its own, and the overload is picked by
        // the getter's declared type. Every overload of the detail mapper shown returns null for
        // null input, so an empty slot stays empty in the DTO.
        gpxDTOCertanzpens.setDacCertanzpensdettEP( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettEP() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettMG( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettMG() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettRL( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettRL() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettRR( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettRR() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettSL( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettSL() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettIN( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettIN() ) );
        gpxDTOCertanzpens.setDacCertanzpensdettPP( gpxCertanzpensdettMapper.toDTO( dac.getDacCertanzpensdettPP() ) );

        return gpxDTOCertanzpens;
    }

    @Override
    public GpxDTOCertanzpens[] toDTO(GpxDACCertanzpens[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpens[] gpxDTOCertanzpensTmp = new GpxDTOCertanzpens[ dac.length ];
        // The cache receives the empty array and the full source before the loop. For three
        // headers the array has length 3, and slot i holds toDTO(dac[i]), or null where dac[i] was
        // null.
        cdtMapper.loadUserLogCache( gpxDTOCertanzpensTmp , dac );

        int i = 0;
        for ( GpxDACCertanzpens gpxDACCertanzpens : dac ) {
            gpxDTOCertanzpensTmp[ i ] = toDTO( gpxDACCertanzpens );
            i++;
        }

        return gpxDTOCertanzpensTmp;
    }

    @Override
    public List<GpxDTOCertanzpens> toDTO(List<GpxDACCertanzpens> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertanzpens> list = new ArrayList<GpxDTOCertanzpens>( dac.size() );
        // Same pattern with a list: the list is still empty when the cache is loaded, and it grows
        // by one entry per source element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertanzpens gpxDACCertanzpens : dac ) {
            list.add( toDTO( gpxDACCertanzpens ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCertanzpens> toDTOList(GpxDACCertanzpens[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOCertanzpens> list = new ArrayList<GpxDTOCertanzpens>( dac.length );
        // The array-to-list form follows the same order: cache first, then one toDTO per element.
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACCertanzpens gpxDACCertanzpens : dac ) {
            list.add( toDTO( gpxDACCertanzpens ) );
        }

        return list;
    }

    @Override
    public GpxDTOCertanzpens[] toDTOArray(List<GpxDACCertanzpens> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCertanzpens[] gpxDTOCertanzpensTmp = new GpxDTOCertanzpens[ dac.size() ];
        // The list-to-array form fills indexes 0 to size-1 in the list's iteration order.
        cdtMapper.loadUserLogCache( gpxDTOCertanzpensTmp , dac );

        int i = 0;
        for ( GpxDACCertanzpens gpxDACCertanzpens : dac ) {
            gpxDTOCertanzpensTmp[ i ] = toDTO( gpxDACCertanzpens );
            i++;
        }

        return gpxDTOCertanzpensTmp;
    }

    /**
     * There is no proxy check and no cache in this direction: a new DAC is always built for
     * non-null input, user references are resolved to Long ids one by one, and each detail slot
     * goes back through the detail mapper's toDAC.
     */
    @Override
    public GpxDACCertanzpens toDAC(GpxDTOCertanzpens dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertanzpens gpxDACCertanzpens = new GpxDACCertanzpens();

        gpxDACCertanzpens.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCertanzpens.setPkid( dto.getPkid() );
        gpxDACCertanzpens.setCRUD( dto.getCRUD() );
        gpxDACCertanzpens.setDataIns( dto.getDataIns() );
        gpxDACCertanzpens.setDataUpd( dto.getDataUpd() );
        gpxDACCertanzpens.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCertanzpens.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCertanzpens.setCountUpd( dto.getCountUpd() );
        gpxDACCertanzpens.setCodCertanzpens( dto.getCodCertanzpens() );
        gpxDACCertanzpens.setDesCertanzpens( dto.getDesCertanzpens() );
        // The detail mapper rebuilds each part as a new DAC object. Each detail's header reference
        // is resolved there from its CdtDTOPkLite, not taken from the object being built here.
        gpxDACCertanzpens.setDacCertanzpensdettEP( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettEP() ) );
        gpxDACCertanzpens.setDacCertanzpensdettMG( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettMG() ) );
        gpxDACCertanzpens.setDacCertanzpensdettRL( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettRL() ) );
        gpxDACCertanzpens.setDacCertanzpensdettRR( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettRR() ) );
        gpxDACCertanzpens.setDacCertanzpensdettSL( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettSL() ) );
        gpxDACCertanzpens.setDacCertanzpensdettIN( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettIN() ) );
        gpxDACCertanzpens.setDacCertanzpensdettPP( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettPP() ) );

        return gpxDACCertanzpens;
    }

    @Override
    public GpxDACCertanzpens[] toDAC(GpxDTOCertanzpens[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array length matches the input. A null element maps to null at the same index,
        // because toDAC(null) returns null.
        GpxDACCertanzpens[] gpxDACCertanzpensTmp = new GpxDACCertanzpens[ dto.length ];

        int i = 0;
        for ( GpxDTOCertanzpens gpxDTOCertanzpens : dto ) {
            gpxDACCertanzpensTmp[ i ] = toDAC( gpxDTOCertanzpens );
            i++;
        }

        return gpxDACCertanzpensTmp;
    }

    @Override
    public List<GpxDACCertanzpens> toDAC(List<GpxDTOCertanzpens> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list is presized to the input size and filled in iteration order with one toDAC
        // result per element.
        List<GpxDACCertanzpens> list = new ArrayList<GpxDACCertanzpens>( dto.size() );
        for ( GpxDTOCertanzpens gpxDTOCertanzpens : dto ) {
            list.add( toDAC( gpxDTOCertanzpens ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCertanzpens> toDACList(GpxDTOCertanzpens[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACCertanzpens> list = new ArrayList<GpxDACCertanzpens>( dto.length );
        for ( GpxDTOCertanzpens gpxDTOCertanzpens : dto ) {
            list.add( toDAC( gpxDTOCertanzpens ) );
        }

        return list;
    }

    @Override
    public GpxDACCertanzpens[] toDACArray(List<GpxDTOCertanzpens> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCertanzpens[] gpxDACCertanzpensTmp = new GpxDACCertanzpens[ dto.size() ];

        int i = 0;
        for ( GpxDTOCertanzpens gpxDTOCertanzpens : dto ) {
            gpxDACCertanzpensTmp[ i ] = toDAC( gpxDTOCertanzpens );
            i++;
        }

        return gpxDACCertanzpensTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACCertanzpens copyFieldsFromDtoToDac(GpxDTOCertanzpens dto , GpxDACCertanzpens dac) throws WebException {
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
        dac.setCodCertanzpens( dto.getCodCertanzpens() );
        dac.setDesCertanzpens( dto.getDesCertanzpens() );
        // The detail slots in dac are replaced by new objects from the detail mapper, not merged
        // with the ones dac already held. A null slot in dto therefore clears the matching slot in
        // dac.
        dac.setDacCertanzpensdettEP( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettEP() ) );
        dac.setDacCertanzpensdettMG( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettMG() ) );
        dac.setDacCertanzpensdettRL( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettRL() ) );
        dac.setDacCertanzpensdettRR( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettRR() ) );
        dac.setDacCertanzpensdettSL( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettSL() ) );
        dac.setDacCertanzpensdettIN( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettIN() ) );
        dac.setDacCertanzpensdettPP( gpxCertanzpensdettMapper.toDAC( dto.getDacCertanzpensdettPP() ) );

        return dac;
    }
}

