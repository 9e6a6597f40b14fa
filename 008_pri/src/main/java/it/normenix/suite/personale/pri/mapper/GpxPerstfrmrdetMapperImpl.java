/*
 * Converts detail records of a Perstfrmatriv record between their data-access and DTO forms. Each
 * detail holds four amounts and two references, one back to its parent record and one to a
 * Fondipens record. The single-record toDTO asks cdtMapper.resolveProxy first and copies fields
 * only when it returns null, reducing both references to primary-key lite form. The collection
 * toDTO variants run loadUserLogCache over the whole batch before mapping each element. The parent
 * mapper calls the list methods here for its listaPerstfrmrdet.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmrdet;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmatriv;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmrdet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPerstfrmrdet and GpxDTOPerstfrmrdet. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPerstfrmrdetMapperImpl extends GpxPerstfrmrdetMapper {

    /**
     * Both helpers are obtained through MapStruct's Mappers factory when this mapper is
     * constructed, so each instance of this mapper holds its own copies.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOPerstfrmrdet toDTO(GpxDACPerstfrmrdet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrmrdet gpxDTOPerstfrmrdet = new GpxDTOPerstfrmrdet();
        // When resolveProxy returns an object, that object is the result and no fields are copied
        // into the new DTO.
        GpxDTOPerstfrmrdet target = cdtMapper.resolveProxy( gpxDTOPerstfrmrdet , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerstfrmrdet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerstfrmrdet.setCRUD( dac.getCRUD() );
        gpxDTOPerstfrmrdet.setPkid( dac.getPkid() );
        gpxDTOPerstfrmrdet.setDataIns( dac.getDataIns() );
        // The audit user ids stored on the DAC are expanded into user-log DTOs; the toDAC methods
        // reverse this with resolve(..., Long.class).
        gpxDTOPerstfrmrdet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerstfrmrdet.setDataUpd( dac.getDataUpd() );
        gpxDTOPerstfrmrdet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerstfrmrdet.setCountUpd( dac.getCountUpd() );
        gpxDTOPerstfrmrdet.setImpRivalutaz( dac.getImpRivalutaz() );
        gpxDTOPerstfrmrdet.setImpImpsostrivsaldo( dac.getImpImpsostrivsaldo() );
        gpxDTOPerstfrmrdet.setImpImpsostrivacc( dac.getImpImpsostrivacc() );
        gpxDTOPerstfrmrdet.setImpTfr( dac.getImpTfr() );
        // The parent is kept only as a lite reference. That is why mapping a parent with its
        // details ends here rather than walking back up from parent to details to parent.
        gpxDTOPerstfrmrdet.setPerstfrmatriv( CdtMapper.toCdtDTOPkLite( dac.getPerstfrmatriv() ) );
        gpxDTOPerstfrmrdet.setFondipens( CdtMapper.toCdtDTOPkLite( dac.getFondipens() ) );

        return gpxDTOPerstfrmrdet;
    }

    @Override
    public GpxDTOPerstfrmrdet[] toDTO(GpxDACPerstfrmrdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrmrdet[] gpxDTOPerstfrmrdetTmp = new GpxDTOPerstfrmrdet[ dac.length ];
        // When the parent mapper maps a list, this pre-pass runs once per parent's detail list.
        // For example, two parents with three details each give one parent-level call over two
        // records and two detail-level calls over three records each.
        cdtMapper.loadUserLogCache( gpxDTOPerstfrmrdetTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrmrdet gpxDACPerstfrmrdet : dac ) {
            // A null element gives null at the same index; the array length always equals the
            // input length.
            gpxDTOPerstfrmrdetTmp[ i ] = toDTO( gpxDACPerstfrmrdet );
            i++;
        }

        return gpxDTOPerstfrmrdetTmp;
    }

    @Override
    public List<GpxDTOPerstfrmrdet> toDTO(List<GpxDACPerstfrmrdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is presized and filled in source order; an empty input gives an empty list
        // after the pre-pass.
        List<GpxDTOPerstfrmrdet> list = new ArrayList<GpxDTOPerstfrmrdet>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrmrdet gpxDACPerstfrmrdet : dac ) {
            list.add( toDTO( gpxDACPerstfrmrdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPerstfrmrdet> toDTOList(GpxDACPerstfrmrdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // This array-to-list variant uses the same batch pre-pass and per-element mapping.
        List<GpxDTOPerstfrmrdet> list = new ArrayList<GpxDTOPerstfrmrdet>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrmrdet gpxDACPerstfrmrdet : dac ) {
            list.add( toDTO( gpxDACPerstfrmrdet ) );
        }

        return list;
    }

    @Override
    public GpxDTOPerstfrmrdet[] toDTOArray(List<GpxDACPerstfrmrdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The length is taken from the list before iteration, and i advances once per element, so
        // the result array is fully filled.
        GpxDTOPerstfrmrdet[] gpxDTOPerstfrmrdetTmp = new GpxDTOPerstfrmrdet[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPerstfrmrdetTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrmrdet gpxDACPerstfrmrdet : dac ) {
            gpxDTOPerstfrmrdetTmp[ i ] = toDTO( gpxDACPerstfrmrdet );
            i++;
        }

        return gpxDTOPerstfrmrdetTmp;
    }

    @Override
    public GpxDACPerstfrmrdet toDAC(GpxDTOPerstfrmrdet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerstfrmrdet gpxDACPerstfrmrdet = new GpxDACPerstfrmrdet();

        gpxDACPerstfrmrdet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerstfrmrdet.setPkid( dto.getPkid() );
        gpxDACPerstfrmrdet.setCRUD( dto.getCRUD() );
        gpxDACPerstfrmrdet.setDataIns( dto.getDataIns() );
        gpxDACPerstfrmrdet.setDataUpd( dto.getDataUpd() );
        // resolve turns each user-log DTO back into the Long id that the DAC stores.
        gpxDACPerstfrmrdet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerstfrmrdet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerstfrmrdet.setCountUpd( dto.getCountUpd() );
        gpxDACPerstfrmrdet.setImpRivalutaz( dto.getImpRivalutaz() );
        gpxDACPerstfrmrdet.setImpImpsostrivsaldo( dto.getImpImpsostrivsaldo() );
        gpxDACPerstfrmrdet.setImpImpsostrivacc( dto.getImpImpsostrivacc() );
        gpxDACPerstfrmrdet.setImpTfr( dto.getImpTfr() );
        // The parent link is resolved from the reference the detail DTO carries; this method never
        // sees the parent object being built by the parent mapper.
        gpxDACPerstfrmrdet.setPerstfrmatriv( cdtMapper.resolve( dto.getPerstfrmatriv(), GpxDACPerstfrmatriv.class ) );
        gpxDACPerstfrmrdet.setFondipens( cdtMapper.resolve( dto.getFondipens(), GpxDACFondipens.class ) );

        return gpxDACPerstfrmrdet;
    }

    @Override
    public GpxDACPerstfrmrdet[] toDAC(GpxDTOPerstfrmrdet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // In the DAC direction there is no loadUserLogCache call, and each element goes straight
        // through toDAC.
        GpxDACPerstfrmrdet[] gpxDACPerstfrmrdetTmp = new GpxDACPerstfrmrdet[ dto.length ];

        int i = 0;
        for ( GpxDTOPerstfrmrdet gpxDTOPerstfrmrdet : dto ) {
            gpxDACPerstfrmrdetTmp[ i ] = toDAC( gpxDTOPerstfrmrdet );
            i++;
        }

        return gpxDACPerstfrmrdetTmp;
    }

    @Override
    public List<GpxDACPerstfrmrdet> toDAC(List<GpxDTOPerstfrmrdet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The list keeps source order, and null elements stay null.
        List<GpxDACPerstfrmrdet> list = new ArrayList<GpxDACPerstfrmrdet>( dto.size() );
        for ( GpxDTOPerstfrmrdet gpxDTOPerstfrmrdet : dto ) {
            list.add( toDAC( gpxDTOPerstfrmrdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPerstfrmrdet> toDACList(GpxDTOPerstfrmrdet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<GpxDACPerstfrmrdet> list = new ArrayList<GpxDACPerstfrmrdet>( dto.length );
        for ( GpxDTOPerstfrmrdet gpxDTOPerstfrmrdet : dto ) {
            list.add( toDAC( gpxDTOPerstfrmrdet ) );
        }

        return list;
    }

    @Override
    public GpxDACPerstfrmrdet[] toDACArray(List<GpxDTOPerstfrmrdet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACPerstfrmrdet[] gpxDACPerstfrmrdetTmp = new GpxDACPerstfrmrdet[ dto.size() ];

        int i = 0;
        for ( GpxDTOPerstfrmrdet gpxDTOPerstfrmrdet : dto ) {
            gpxDACPerstfrmrdetTmp[ i ] = toDAC( gpxDTOPerstfrmrdet );
            i++;
        }

        return gpxDACPerstfrmrdetTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPerstfrmrdet copyFieldsFromDtoToDac(GpxDTOPerstfrmrdet dto , GpxDACPerstfrmrdet dac) throws WebException {
        // dac must be non-null whenever dto is non-null, or the first setter throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every field is overwritten from dto, including nulls, so a null amount on dto clears
        // that amount on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpRivalutaz( dto.getImpRivalutaz() );
        dac.setImpImpsostrivsaldo( dto.getImpImpsostrivsaldo() );
        dac.setImpImpsostrivacc( dto.getImpImpsostrivacc() );
        dac.setImpTfr( dto.getImpTfr() );
        // Both references are resolved again from their lite form, replacing whatever objects dac
        // held before.
        dac.setPerstfrmatriv( cdtMapper.resolve( dto.getPerstfrmatriv(), GpxDACPerstfrmatriv.class ) );
        dac.setFondipens( cdtMapper.resolve( dto.getFondipens(), GpxDACFondipens.class ) );

        return dac;
    }
}

