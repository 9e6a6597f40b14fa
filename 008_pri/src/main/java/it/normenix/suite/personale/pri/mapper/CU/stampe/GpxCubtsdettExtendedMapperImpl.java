/*
 * Converts a GpxDACCubtsdett2022 to a GpxDTOCubtsdettExtended and back. The parent cubts is
 * carried only as a reference, not as a full nested object. The DTO side receives the parent
 * through the static CdtMapper.toCdtDTOPkLite, and the DAC side gets it back through
 * cdtMapper.resolve. The collection methods loop over the single-object toDTO and toDAC, and the
 * DTO-bound ones first call loadUserLogCache on the whole batch. Field copying is bracketed by
 * CdtMapper calls: resolveProxy before and resolveToString after on the way out, and lookup plus
 * resolveFakeProxy before and resolveCountUpd after on the way in.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtsdettExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubts2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtsdett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubtsdett2022 and GpxDTOCubtsdettExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubtsdettExtendedMapperImpl extends GpxCubtsdettExtendedMapper {

    /**
     * Only CdtMapper and MsgMessagesMapper are held, because cubts is handled as a reference by
     * CdtMapper and no nested entity mapper is involved.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubtsdettExtended toDTO(GpxDACCubtsdett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtsdettExtended gpxDTOCubtsdettExtended = new GpxDTOCubtsdettExtended();

        // A non-null result from resolveProxy replaces the new DTO entirely. The field copies and
        // resolveToString are then skipped for this source.
        GpxDTOCubtsdettExtended target = cdtMapper.resolveProxy( gpxDTOCubtsdettExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubtsdettExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtsdettExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubtsdettExtended.setPkid( dac.getPkid() );
        gpxDTOCubtsdettExtended.setDataIns( dac.getDataIns() );
        // The user ids become user-log DTOs here, and toDAC and copyFieldsFromDtoToDac resolve
        // them back to Long.
        gpxDTOCubtsdettExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtsdettExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtsdettExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtsdettExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubtsdettExtended.setImp520( dac.getImp520() );
        gpxDTOCubtsdettExtended.setImp521( dac.getImp521() );
        gpxDTOCubtsdettExtended.setImp522( dac.getImp522() );
        gpxDTOCubtsdettExtended.setImp523( dac.getImp523() );
        gpxDTOCubtsdettExtended.setImp524( dac.getImp524() );
        gpxDTOCubtsdettExtended.setQta525( dac.getQta525() );
        gpxDTOCubtsdettExtended.setCfs526( dac.getCfs526() );
        // toCdtDTOPkLite is called statically on the class, not through the cdtMapper field. The
        // parent's own fields are not mapped into this DTO; only what that call builds from the
        // parent is stored.
        gpxDTOCubtsdettExtended.setCubts( CdtMapper.toCdtDTOPkLite( dac.getCubts() ) );

        // This runs after every setter, so it sees the finished DTO and its source together.
        cdtMapper.resolveToString( gpxDTOCubtsdettExtended,dac );
        return gpxDTOCubtsdettExtended;
    }

    @Override
    public GpxDTOCubtsdettExtended[] toDTO(GpxDACCubtsdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdettExtended[] gpxDTOCubtsdettExtendedTmp = new GpxDTOCubtsdettExtended[ dacs.length ];
        // This is called once, with the empty result array and the full source, before the loop
        // converts any element. A null element still yields a null slot at its index.
        cdtMapper.loadUserLogCache( gpxDTOCubtsdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            gpxDTOCubtsdettExtendedTmp[i] = toDTO( gpxDACCubtsdett2022 );
            i++;
        }

        return gpxDTOCubtsdettExtendedTmp;
    }

    @Override
    public List<GpxDTOCubtsdettExtended> toDTO(List<GpxDACCubtsdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdettExtended> list = new ArrayList<GpxDTOCubtsdettExtended>( dacs.size() );
        // This follows the same order as the array form: batch call first, then one toDTO per
        // element, appended in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtsdettExtended> toDTOList(GpxDACCubtsdett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdettExtended> list = new ArrayList<GpxDTOCubtsdettExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtsdettExtended[] toDTOArray(List<GpxDACCubtsdett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdettExtended[] gpxDTOCubtsdettExtendedTmp = new GpxDTOCubtsdettExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubtsdettExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2022 gpxDACCubtsdett2022 : dacs ) {
            gpxDTOCubtsdettExtendedTmp[i] = toDTO( gpxDACCubtsdett2022 );
            i++;
        }

        return gpxDTOCubtsdettExtendedTmp;
    }

    @Override
    public GpxDACCubtsdett2022 toDAC(GpxDTOCubtsdettExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from lookup rather than a constructor, and every field below is
        // overwritten on it.
        GpxDACCubtsdett2022 gpxDACCubtsdett2022 = (GpxDACCubtsdett2022) cdtMapper.lookup( dto, GpxDACCubtsdett2022.class );
        // This must come before the setters, while the object from lookup is still untouched.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtsdett2022 );

        gpxDACCubtsdett2022.setPkid( dto.getPkid() );
        gpxDACCubtsdett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtsdett2022.setCRUD( dto.getCRUD() );
        gpxDACCubtsdett2022.setDataIns( dto.getDataIns() );
        gpxDACCubtsdett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubtsdett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtsdett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubtsdett2022.setCountUpd( dto.getCountUpd() );
        // cubts is turned from the DTO's reference back into a GpxDACCubts2022 by
        // cdtMapper.resolve and cast. The parent is not rebuilt field by field.
        gpxDACCubtsdett2022.setCubts( (GpxDACCubts2022) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2022.class ) );
        gpxDACCubtsdett2022.setImp520( dto.getImp520() );
        gpxDACCubtsdett2022.setImp521( dto.getImp521() );
        gpxDACCubtsdett2022.setImp522( dto.getImp522() );
        gpxDACCubtsdett2022.setImp523( dto.getImp523() );
        gpxDACCubtsdett2022.setImp524( dto.getImp524() );
        gpxDACCubtsdett2022.setQta525( dto.getQta525() );
        gpxDACCubtsdett2022.setCfs526( dto.getCfs526() );

        // This runs last, once countUpd and all other fields have been copied from the DTO.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubtsdett2022 );

        return gpxDACCubtsdett2022;
    }

    @Override
    public GpxDACCubtsdett2022[] toDAC(GpxDTOCubtsdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element goes through the single-object toDAC, so lookup, resolveFakeProxy and
        // resolveCountUpd run once per DTO. There is no batch preload here.
        GpxDACCubtsdett2022[] gpxDACCubtsdett2022Tmp = new GpxDACCubtsdett2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubtsdettExtended gpxDTOCubtsdettExtended : dtos ) {
            gpxDACCubtsdett2022Tmp[i] = toDAC( gpxDTOCubtsdettExtended );
            i++;
        }

        return gpxDACCubtsdett2022Tmp;
    }

    @Override
    public List<GpxDACCubtsdett2022> toDAC(List<GpxDTOCubtsdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2022> list = new ArrayList<GpxDACCubtsdett2022>( dtos.size() );
        for ( GpxDTOCubtsdettExtended gpxDTOCubtsdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubtsdettExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtsdett2022> toDACList(GpxDTOCubtsdettExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2022> list = new ArrayList<GpxDACCubtsdett2022>( dtos.length );
        for ( GpxDTOCubtsdettExtended gpxDTOCubtsdettExtended : dtos ) {
            list.add( toDAC( gpxDTOCubtsdettExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtsdett2022[] toDACArray(List<GpxDTOCubtsdettExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2022[] gpxDACCubtsdett2022Tmp = new GpxDACCubtsdett2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubtsdettExtended gpxDTOCubtsdettExtended : dtos ) {
            gpxDACCubtsdett2022Tmp[i] = toDAC( gpxDTOCubtsdettExtended );
            i++;
        }

        return gpxDACCubtsdett2022Tmp;
    }

    @Override
    public GpxDACCubtsdett2022 copyFieldsFromDtoToDac(GpxDTOCubtsdettExtended dto, GpxDACCubtsdett2022 dac) throws WebException {
        // A null dto returns null without touching dac. dac is used directly with no null check,
        // so callers must pass a non-null target.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // cubts is set to whatever resolve returns, exactly as in toDAC, rather than updated in
        // place. This mapper therefore has no reuse branch for the parent.
        dac.setCubts( (GpxDACCubts2022) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2022.class ) );
        dac.setImp520( dto.getImp520() );
        dac.setImp521( dto.getImp521() );
        dac.setImp522( dto.getImp522() );
        dac.setImp523( dto.getImp523() );
        dac.setImp524( dto.getImp524() );
        dac.setQta525( dto.getQta525() );
        dac.setCfs526( dto.getCfs526() );

        cdtMapper.resolveCountUpd( dto,dac );

        // The caller's own dac instance is returned after being updated.
        return dac;
    }
}
