/*
 * Converts TipiAtto records between DAC and DTO forms in both directions, as single objects,
 * arrays and lists. The collection methods size the result from the source and delegate each
 * element to the single-object toDTO or toDAC; the DAC-to-DTO ones first call loadUserLogCache
 * once with the empty result. Besides the audit user ids, registro is the one field that changes
 * shape. It leaves through the static CdtMapper.toCdtDTOPkLite and returns through
 * cdtMapper.resolve with StcDACRegistri as the target type. The remaining fields, apart from
 * messages, are assigned as they are.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOTipiAtto;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACTipiAtto and StcDTOTipiAtto. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcTipiAttoMapperImpl extends StcTipiAttoMapper {

    /**
     * Fetched once per instance and shared by all methods below. The registro conversion to the
     * DTO side goes through the static CdtMapper.toCdtDTOPkLite, not through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOTipiAtto toDTO(StcDACTipiAtto dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // resolveProxy receives the fresh DTO and dac. A non-null result is returned in place of
        // the fresh DTO, and every copy below is skipped, registro included.
        StcDTOTipiAtto stcDTOTipiAtto = new StcDTOTipiAtto();
        StcDTOTipiAtto target = cdtMapper.resolveProxy( stcDTOTipiAtto , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOTipiAtto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOTipiAtto.setCRUD( dac.getCRUD() );
        stcDTOTipiAtto.setPkid( dac.getPkid() );
        stcDTOTipiAtto.setDataIns( dac.getDataIns() );
        // The user ids are converted through toCdtDTOUserLog; the reverse direction turns them
        // back with resolve(..., Long.class).
        stcDTOTipiAtto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOTipiAtto.setDataUpd( dac.getDataUpd() );
        stcDTOTipiAtto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOTipiAtto.setCountUpd( dac.getCountUpd() );
        stcDTOTipiAtto.setCodice( dac.getCodice() );
        stcDTOTipiAtto.setDes( dac.getDes() );
        stcDTOTipiAtto.setCodMnemo( dac.getCodMnemo() );
        stcDTOTipiAtto.setFlgCessato( dac.getFlgCessato() );
        stcDTOTipiAtto.setFlgCertificato( dac.getFlgCertificato() );
        stcDTOTipiAtto.setFlgEstratto( dac.getFlgEstratto() );
        stcDTOTipiAtto.setFlgIndice( dac.getFlgIndice() );
        // registro is reduced by the static toCdtDTOPkLite rather than mapped field by field.
        // toDAC and copyFieldsFromDtoToDac turn it back into a StcDACRegistri through
        // cdtMapper.resolve.
        stcDTOTipiAtto.setRegistro( CdtMapper.toCdtDTOPkLite( dac.getRegistro() ) );

        return stcDTOTipiAtto;
    }

    @Override
    public StcDTOTipiAtto[] toDTO(StcDACTipiAtto[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOTipiAtto[] stcDTOTipiAttoTmp = new StcDTOTipiAtto[ dac.length ];
        // Runs once with the empty result and the full source, before the loop, so it comes before
        // every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( stcDTOTipiAttoTmp , dac );

        // The counter keeps each result at its source index. For a source of length 2 whose second
        // entry is null, the result is [X, null].
        int i = 0;
        for ( StcDACTipiAtto stcDACTipiAtto : dac ) {
            stcDTOTipiAttoTmp[ i ] = toDTO( stcDACTipiAtto );
            i++;
        }

        return stcDTOTipiAttoTmp;
    }

    @Override
    public List<StcDTOTipiAtto> toDTO(List<StcDACTipiAtto> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOTipiAtto> list = new ArrayList<StcDTOTipiAtto>( dac.size() );
        // The capacity is the source size; the preload comes first, then elements are mapped in
        // list order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACTipiAtto stcDACTipiAtto : dac ) {
            list.add( toDTO( stcDACTipiAtto ) );
        }

        return list;
    }

    @Override
    public List<StcDTOTipiAtto> toDTOList(StcDACTipiAtto[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOTipiAtto> list = new ArrayList<StcDTOTipiAtto>( dac.length );
        // A zero-length array yields an empty list; only a null array yields null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACTipiAtto stcDACTipiAtto : dac ) {
            list.add( toDTO( stcDACTipiAtto ) );
        }

        return list;
    }

    @Override
    public StcDTOTipiAtto[] toDTOArray(List<StcDACTipiAtto> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Slots are filled in the list's iteration order, up to the size read before the loop.
        StcDTOTipiAtto[] stcDTOTipiAttoTmp = new StcDTOTipiAtto[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOTipiAttoTmp , dac );

        int i = 0;
        for ( StcDACTipiAtto stcDACTipiAtto : dac ) {
            stcDTOTipiAttoTmp[ i ] = toDTO( stcDACTipiAtto );
            i++;
        }

        return stcDTOTipiAttoTmp;
    }

    @Override
    public StcDACTipiAtto toDAC(StcDTOTipiAtto dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is always created here; there is no proxy check in this direction.
        StcDACTipiAtto stcDACTipiAtto = new StcDACTipiAtto();

        stcDACTipiAtto.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACTipiAtto.setPkid( dto.getPkid() );
        stcDACTipiAtto.setCRUD( dto.getCRUD() );
        stcDACTipiAtto.setDataIns( dto.getDataIns() );
        stcDACTipiAtto.setDataUpd( dto.getDataUpd() );
        stcDACTipiAtto.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACTipiAtto.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACTipiAtto.setCountUpd( dto.getCountUpd() );
        stcDACTipiAtto.setCodice( dto.getCodice() );
        stcDACTipiAtto.setDes( dto.getDes() );
        stcDACTipiAtto.setCodMnemo( dto.getCodMnemo() );
        stcDACTipiAtto.setFlgCessato( dto.getFlgCessato() );
        stcDACTipiAtto.setFlgCertificato( dto.getFlgCertificato() );
        stcDACTipiAtto.setFlgEstratto( dto.getFlgEstratto() );
        stcDACTipiAtto.setFlgIndice( dto.getFlgIndice() );
        // The DTO-side registro is passed to resolve with StcDACRegistri.class, so the DAC
        // receives an object of that type rather than the DTO value.
        stcDACTipiAtto.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );

        return stcDACTipiAtto;
    }

    @Override
    public StcDACTipiAtto[] toDAC(StcDTOTipiAtto[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache call in this direction; each element goes straight to toDAC, and
        // null stays null.
        StcDACTipiAtto[] stcDACTipiAttoTmp = new StcDACTipiAtto[ dto.length ];

        int i = 0;
        for ( StcDTOTipiAtto stcDTOTipiAtto : dto ) {
            stcDACTipiAttoTmp[ i ] = toDAC( stcDTOTipiAtto );
            i++;
        }

        return stcDACTipiAttoTmp;
    }

    @Override
    public List<StcDACTipiAtto> toDAC(List<StcDTOTipiAtto> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACTipiAtto> list = new ArrayList<StcDACTipiAtto>( dto.size() );
        for ( StcDTOTipiAtto stcDTOTipiAtto : dto ) {
            list.add( toDAC( stcDTOTipiAtto ) );
        }

        return list;
    }

    @Override
    public List<StcDACTipiAtto> toDACList(StcDTOTipiAtto[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACTipiAtto> list = new ArrayList<StcDACTipiAtto>( dto.length );
        for ( StcDTOTipiAtto stcDTOTipiAtto : dto ) {
            list.add( toDAC( stcDTOTipiAtto ) );
        }

        return list;
    }

    @Override
    public StcDACTipiAtto[] toDACArray(List<StcDTOTipiAtto> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACTipiAtto[] stcDACTipiAttoTmp = new StcDACTipiAtto[ dto.size() ];

        int i = 0;
        for ( StcDTOTipiAtto stcDTOTipiAtto : dto ) {
            stcDACTipiAttoTmp[ i ] = toDAC( stcDTOTipiAtto );
            i++;
        }

        return stcDACTipiAttoTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACTipiAtto copyFieldsFromDtoToDac(StcDTOTipiAtto dto , StcDACTipiAtto dac) throws WebException {
        // When dto is non-null, dac is used without a check, so the caller must supply one.
        if ( dto == null ) {
            return null;
        }

        // Every field, including pkid, CRUD and countUpd, is overwritten from dto with no null
        // test, so this replaces values rather than merging them.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setDes( dto.getDes() );
        dac.setCodMnemo( dto.getCodMnemo() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setFlgCertificato( dto.getFlgCertificato() );
        dac.setFlgEstratto( dto.getFlgEstratto() );
        dac.setFlgIndice( dto.getFlgIndice() );
        // registro is resolved with the same call toDAC uses, so both paths give dac a
        // StcDACRegistri.
        dac.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );

        return dac;
    }
}
