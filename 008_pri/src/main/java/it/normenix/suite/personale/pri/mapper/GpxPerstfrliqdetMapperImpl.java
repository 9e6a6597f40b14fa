/*
 * Converts GpxDACPerstfrliqdet detail rows to GpxDTOPerstfrliqdet and back, one at a time or as
 * arrays and lists. GpxPerstfrliqMapperImpl uses it for its detail list. Batch methods size their
 * result to the source and delegate each element to toDTO or toDAC, calling
 * cdtMapper.loadUserLogCache once first, and only in the DAC-to-DTO direction. toDTO fills a new
 * DTO unless cdtMapper.resolveProxy returns one. toDAC always builds a new DAC, while
 * copyFieldsFromDtoToDac writes the same field set into a given DAC. The parent and pension-fund
 * links cross as lite values, so no other entity mapper is called.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliqdet;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliqdet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between GpxDACPerstfrliqdet and GpxDTOPerstfrliqdet. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class GpxPerstfrliqdetMapperImpl extends GpxPerstfrliqdetMapper {

    /**
     * Both helpers are fetched once at construction through Mappers.getMapper and are reused by
     * every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOPerstfrliqdet toDTO(GpxDACPerstfrliqdet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrliqdet gpxDTOPerstfrliqdet = new GpxDTOPerstfrliqdet();
        // A non-null result from resolveProxy is returned as is, and all field copies below are
        // skipped.
        GpxDTOPerstfrliqdet target = cdtMapper.resolveProxy( gpxDTOPerstfrliqdet , dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOPerstfrliqdet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOPerstfrliqdet.setCRUD( dac.getCRUD() );
        gpxDTOPerstfrliqdet.setPkid( dac.getPkid() );
        gpxDTOPerstfrliqdet.setDataIns( dac.getDataIns() );
        // The Long user ids become DTO user-log values; in batch calls loadUserLogCache ran once
        // before the loop.
        gpxDTOPerstfrliqdet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOPerstfrliqdet.setDataUpd( dac.getDataUpd() );
        gpxDTOPerstfrliqdet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOPerstfrliqdet.setCountUpd( dac.getCountUpd() );
        gpxDTOPerstfrliqdet.setImpQuotarival( dac.getImpQuotarival() );
        gpxDTOPerstfrliqdet.setImpImpostasostriv( dac.getImpImpostasostriv() );
        gpxDTOPerstfrliqdet.setImpRivalutaz( dac.getImpRivalutaz() );
        gpxDTOPerstfrliqdet.setImpQuota2001( dac.getImpQuota2001() );
        gpxDTOPerstfrliqdet.setImpQuota2000( dac.getImpQuota2000() );
        // The back reference to the parent is converted by the static toCdtDTOPkLite rather than
        // by the parent mapper, so mapping a parent's details never calls back into
        // GpxPerstfrliqMapperImpl.
        gpxDTOPerstfrliqdet.setPerstfrliq( CdtMapper.toCdtDTOPkLite( dac.getPerstfrliq() ) );
        // The pension-fund link is likewise reduced to a lite value, not mapped in full.
        gpxDTOPerstfrliqdet.setFondipens( CdtMapper.toCdtDTOPkLite( dac.getFondipens() ) );

        return gpxDTOPerstfrliqdet;
    }

    @Override
    public GpxDTOPerstfrliqdet[] toDTO(GpxDACPerstfrliqdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the source, so [a, null, b] becomes [A, null, B], since toDTO maps a null
        // element to null.
        GpxDTOPerstfrliqdet[] gpxDTOPerstfrliqdetTmp = new GpxDTOPerstfrliqdet[ dac.length ];
        // One call per batch. When the parent mapper converts a row's detail list, that parent row
        // triggers one such call for its details.
        cdtMapper.loadUserLogCache( gpxDTOPerstfrliqdetTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrliqdet gpxDACPerstfrliqdet : dac ) {
            gpxDTOPerstfrliqdetTmp[ i ] = toDTO( gpxDACPerstfrliqdet );
            i++;
        }

        return gpxDTOPerstfrliqdetTmp;
    }

    @Override
    public List<GpxDTOPerstfrliqdet> toDTO(List<GpxDACPerstfrliqdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The presized list is filled in source order. An empty source gives an empty list, while
        // a null source gives null.
        List<GpxDTOPerstfrliqdet> list = new ArrayList<GpxDTOPerstfrliqdet>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrliqdet gpxDACPerstfrliqdet : dac ) {
            list.add( toDTO( gpxDACPerstfrliqdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOPerstfrliqdet> toDTOList(GpxDACPerstfrliqdet[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<GpxDTOPerstfrliqdet> list = new ArrayList<GpxDTOPerstfrliqdet>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( GpxDACPerstfrliqdet gpxDACPerstfrliqdet : dac ) {
            list.add( toDTO( gpxDACPerstfrliqdet ) );
        }

        return list;
    }

    @Override
    public GpxDTOPerstfrliqdet[] toDTOArray(List<GpxDACPerstfrliqdet> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOPerstfrliqdet[] gpxDTOPerstfrliqdetTmp = new GpxDTOPerstfrliqdet[ dac.size() ];
        cdtMapper.loadUserLogCache( gpxDTOPerstfrliqdetTmp , dac );

        int i = 0;
        for ( GpxDACPerstfrliqdet gpxDACPerstfrliqdet : dac ) {
            gpxDTOPerstfrliqdetTmp[ i ] = toDTO( gpxDACPerstfrliqdet );
            i++;
        }

        return gpxDTOPerstfrliqdetTmp;
    }

    @Override
    public GpxDACPerstfrliqdet toDAC(GpxDTOPerstfrliqdet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a new DAC, with no lookup or proxy step, so only the copies below shape it.
        GpxDACPerstfrliqdet gpxDACPerstfrliqdet = new GpxDACPerstfrliqdet();

        gpxDACPerstfrliqdet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACPerstfrliqdet.setPkid( dto.getPkid() );
        gpxDACPerstfrliqdet.setCRUD( dto.getCRUD() );
        gpxDACPerstfrliqdet.setDataIns( dto.getDataIns() );
        gpxDACPerstfrliqdet.setDataUpd( dto.getDataUpd() );
        // The DTO user-log values are resolved back to Long ids by cdtMapper.resolve.
        gpxDACPerstfrliqdet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACPerstfrliqdet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACPerstfrliqdet.setCountUpd( dto.getCountUpd() );
        gpxDACPerstfrliqdet.setImpQuotarival( dto.getImpQuotarival() );
        gpxDACPerstfrliqdet.setImpImpostasostriv( dto.getImpImpostasostriv() );
        gpxDACPerstfrliqdet.setImpRivalutaz( dto.getImpRivalutaz() );
        gpxDACPerstfrliqdet.setImpQuota2001( dto.getImpQuota2001() );
        gpxDACPerstfrliqdet.setImpQuota2000( dto.getImpQuota2000() );
        // The parent link is rebuilt by cdtMapper.resolve from the lite value in this DTO. It is
        // not taken from the parent being mapped, even when GpxPerstfrliqMapperImpl.toDAC makes
        // the call.
        gpxDACPerstfrliqdet.setPerstfrliq( cdtMapper.resolve( dto.getPerstfrliq(), GpxDACPerstfrliq.class ) );
        gpxDACPerstfrliqdet.setFondipens( cdtMapper.resolve( dto.getFondipens(), GpxDACFondipens.class ) );

        return gpxDACPerstfrliqdet;
    }

    @Override
    public GpxDACPerstfrliqdet[] toDAC(GpxDTOPerstfrliqdet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction makes no loadUserLogCache call. For example, [a, null, b] becomes [A,
        // null, B] with length 3.
        GpxDACPerstfrliqdet[] gpxDACPerstfrliqdetTmp = new GpxDACPerstfrliqdet[ dto.length ];

        int i = 0;
        for ( GpxDTOPerstfrliqdet gpxDTOPerstfrliqdet : dto ) {
            gpxDACPerstfrliqdetTmp[ i ] = toDAC( gpxDTOPerstfrliqdet );
            i++;
        }

        return gpxDACPerstfrliqdetTmp;
    }

    @Override
    public List<GpxDACPerstfrliqdet> toDAC(List<GpxDTOPerstfrliqdet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The presized list is filled in source order, with one new DAC per non-null element.
        List<GpxDACPerstfrliqdet> list = new ArrayList<GpxDACPerstfrliqdet>( dto.size() );
        for ( GpxDTOPerstfrliqdet gpxDTOPerstfrliqdet : dto ) {
            list.add( toDAC( gpxDTOPerstfrliqdet ) );
        }

        return list;
    }

    @Override
    public List<GpxDACPerstfrliqdet> toDACList(GpxDTOPerstfrliqdet[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array-to-list variant; the list size ends equal to dto.length.
        List<GpxDACPerstfrliqdet> list = new ArrayList<GpxDACPerstfrliqdet>( dto.length );
        for ( GpxDTOPerstfrliqdet gpxDTOPerstfrliqdet : dto ) {
            list.add( toDAC( gpxDTOPerstfrliqdet ) );
        }

        return list;
    }

    @Override
    public GpxDACPerstfrliqdet[] toDACArray(List<GpxDTOPerstfrliqdet> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // List-to-array variant, filled by index in the list's iteration order.
        GpxDACPerstfrliqdet[] gpxDACPerstfrliqdetTmp = new GpxDACPerstfrliqdet[ dto.size() ];

        int i = 0;
        for ( GpxDTOPerstfrliqdet gpxDTOPerstfrliqdet : dto ) {
            gpxDACPerstfrliqdetTmp[ i ] = toDAC( gpxDTOPerstfrliqdet );
            i++;
        }

        return gpxDACPerstfrliqdetTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public GpxDACPerstfrliqdet copyFieldsFromDtoToDac(GpxDTOPerstfrliqdet dto , GpxDACPerstfrliqdet dac) throws WebException {
        // When dto is non-null, dac must also be non-null, since its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Copies the same fields as toDAC, but into the caller's object, so any field not listed
        // here keeps its previous value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpQuotarival( dto.getImpQuotarival() );
        dac.setImpImpostasostriv( dto.getImpImpostasostriv() );
        dac.setImpRivalutaz( dto.getImpRivalutaz() );
        dac.setImpQuota2001( dto.getImpQuota2001() );
        dac.setImpQuota2000( dto.getImpQuota2000() );
        // As in toDAC, both links are resolved from their lite DTO values, given the DAC class
        // each must become.
        dac.setPerstfrliq( cdtMapper.resolve( dto.getPerstfrliq(), GpxDACPerstfrliq.class ) );
        dac.setFondipens( cdtMapper.resolve( dto.getFondipens(), GpxDACFondipens.class ) );

        // Returns the same dac object it was given.
        return dac;
    }
}

