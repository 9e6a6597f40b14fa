/*
 * Converts a GpxDACCubaltsog2022 into a GpxDTOCubaltsogComplete and back, copying audit fields, a
 * nested Cub and a run of Cfs, Cod and Imp properties by matching names. The nested Cub goes
 * through GpxCubCompleteMapper, whose implementation maps that Cub's own Cua, so one call here
 * walks three object levels. The single-object toDTO and toDAC do the copying. The array and list
 * forms size the result from the input and convert element by element; on the DTO side they first
 * hand the whole batch to cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac writes into a DAC
 * supplied by the caller and updates its Cub in place rather than replacing it.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubaltsogComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubaltsog2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubaltsog2022 and GpxDTOCubaltsogComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubaltsogCompleteMapperImpl extends GpxCubaltsogCompleteMapper {

    /**
     * Mappers.getMapper makes a new object on every call, so this CdtMapper is a separate instance
     * from the one held inside the nested GpxCubCompleteMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Resolves to GpxCubCompleteMapperImpl, which maps the nested Cub together with that Cub's
     * Cua.
     */
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    @Override
    public GpxDTOCubaltsogComplete toDTO(GpxDACCubaltsog2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubaltsogComplete gpxDTOCubaltsogComplete = new GpxDTOCubaltsogComplete();

        // If resolveProxy, given the blank DTO and the source, returns an object, that object is
        // the result. The blank DTO is then discarded, and none of the copies below, nor
        // resolveToString, run.
        GpxDTOCubaltsogComplete target = cdtMapper.resolveProxy( gpxDTOCubaltsogComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubaltsogComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubaltsogComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubaltsogComplete.setPkid( dac.getPkid() );
        gpxDTOCubaltsogComplete.setDataIns( dac.getDataIns() );
        // The insert and update user ids are turned into user-log DTOs; the dates, CRUD, pkid and
        // countUpd are copied as they are.
        gpxDTOCubaltsogComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubaltsogComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubaltsogComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubaltsogComplete.setCountUpd( dac.getCountUpd() );
        // The DAC's Cub is passed even when null. GpxCubCompleteMapperImpl.toDTO answers null for
        // it, so the DTO's Cub is then null too.
        gpxDTOCubaltsogComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        // From here on, 25 properties are copied one to one by identical name, with no conversion:
        // Cfs536, Cod537, Imp538 to Imp550, Cod551, Imp552, Cod553, Imp554 and Imp561 to Imp566.
        // This mapper copies none numbered 555 to 560.
        gpxDTOCubaltsogComplete.setCfs536( dac.getCfs536() );
        gpxDTOCubaltsogComplete.setCod537( dac.getCod537() );
        gpxDTOCubaltsogComplete.setImp538( dac.getImp538() );
        gpxDTOCubaltsogComplete.setImp539( dac.getImp539() );
        gpxDTOCubaltsogComplete.setImp540( dac.getImp540() );
        gpxDTOCubaltsogComplete.setImp541( dac.getImp541() );
        gpxDTOCubaltsogComplete.setImp542( dac.getImp542() );
        gpxDTOCubaltsogComplete.setImp543( dac.getImp543() );
        gpxDTOCubaltsogComplete.setImp544( dac.getImp544() );
        gpxDTOCubaltsogComplete.setImp545( dac.getImp545() );
        gpxDTOCubaltsogComplete.setImp546( dac.getImp546() );
        gpxDTOCubaltsogComplete.setImp547( dac.getImp547() );
        gpxDTOCubaltsogComplete.setImp548( dac.getImp548() );
        gpxDTOCubaltsogComplete.setImp549( dac.getImp549() );
        gpxDTOCubaltsogComplete.setImp550( dac.getImp550() );
        gpxDTOCubaltsogComplete.setCod551( dac.getCod551() );
        gpxDTOCubaltsogComplete.setImp552( dac.getImp552() );
        gpxDTOCubaltsogComplete.setCod553( dac.getCod553() );
        gpxDTOCubaltsogComplete.setImp554( dac.getImp554() );
        gpxDTOCubaltsogComplete.setImp561( dac.getImp561() );
        gpxDTOCubaltsogComplete.setImp562( dac.getImp562() );
        gpxDTOCubaltsogComplete.setImp563( dac.getImp563() );
        gpxDTOCubaltsogComplete.setImp564( dac.getImp564() );
        gpxDTOCubaltsogComplete.setImp565( dac.getImp565() );
        gpxDTOCubaltsogComplete.setImp566( dac.getImp566() );

        // Must stay after the last property setter, so resolveToString works on the complete DTO,
        // nested Cub included.
        cdtMapper.resolveToString( gpxDTOCubaltsogComplete,dac );
        return gpxDTOCubaltsogComplete;
    }

    @Override
    public GpxDTOCubaltsogComplete[] toDTO(GpxDACCubaltsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsogComplete[] gpxDTOCubaltsogCompleteTmp = new GpxDTOCubaltsogComplete[ dacs.length ];
        // The whole batch goes to the cache loader once, while the target array is still all nulls
        // and before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubaltsogCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            // Each slot is filled by the single-object toDTO. A null source element leaves null at
            // its index, so an input of length 4 with one null gives four slots with one null.
            gpxDTOCubaltsogCompleteTmp[i] = toDTO( gpxDACCubaltsog2022 );
            i++;
        }

        return gpxDTOCubaltsogCompleteTmp;
    }

    @Override
    public List<GpxDTOCubaltsogComplete> toDTO(List<GpxDACCubaltsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsogComplete> list = new ArrayList<GpxDTOCubaltsogComplete>( dacs.size() );
        // Same order as the array form: the batch is passed to the cache loader first, then the
        // elements are converted one by one.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubaltsogComplete> toDTOList(GpxDACCubaltsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubaltsogComplete> list = new ArrayList<GpxDTOCubaltsogComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubaltsog2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubaltsogComplete[] toDTOArray(List<GpxDACCubaltsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubaltsogComplete[] gpxDTOCubaltsogCompleteTmp = new GpxDTOCubaltsogComplete[ dacs.size() ];
        // List in, array out. i supplies the array index because a for-each over a List exposes
        // none.
        cdtMapper.loadUserLogCache( gpxDTOCubaltsogCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubaltsog2022 gpxDACCubaltsog2022 : dacs ) {
            gpxDTOCubaltsogCompleteTmp[i] = toDTO( gpxDACCubaltsog2022 );
            i++;
        }

        return gpxDTOCubaltsogCompleteTmp;
    }

    @Override
    public GpxDACCubaltsog2022 toDAC(GpxDTOCubaltsogComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this DTO and class rather than from a
        // constructor, and is cast to the concrete type.
        GpxDACCubaltsog2022 gpxDACCubaltsog2022 = (GpxDACCubaltsog2022) cdtMapper.lookup( dto, GpxDACCubaltsog2022.class );
        // Runs before the copies, so any property it sets that is also copied below ends with the
        // DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubaltsog2022 );

        gpxDACCubaltsog2022.setPkid( dto.getPkid() );
        gpxDACCubaltsog2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubaltsog2022.setCRUD( dto.getCRUD() );
        gpxDACCubaltsog2022.setDataIns( dto.getDataIns() );
        // cdtMapper.resolve turns the user-log DTOs back into Long ids, the reverse of the toDTO
        // step.
        gpxDACCubaltsog2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubaltsog2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubaltsog2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubaltsog2022.setCountUpd( dto.getCountUpd() );
        // The DAC's Cub is replaced by whatever GpxCubCompleteMapperImpl.toDAC returns, which is
        // null for a null DTO Cub. That call runs its own lookup, resolveFakeProxy and
        // resolveCountUpd for the Cub.
        gpxDACCubaltsog2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        // The same 25 properties as in toDTO, in the same order. A property added on one side
        // needs a setter in toDTO, toDAC and copyFieldsFromDtoToDac.
        gpxDACCubaltsog2022.setCfs536( dto.getCfs536() );
        gpxDACCubaltsog2022.setCod537( dto.getCod537() );
        gpxDACCubaltsog2022.setImp538( dto.getImp538() );
        gpxDACCubaltsog2022.setImp539( dto.getImp539() );
        gpxDACCubaltsog2022.setImp540( dto.getImp540() );
        gpxDACCubaltsog2022.setImp541( dto.getImp541() );
        gpxDACCubaltsog2022.setImp542( dto.getImp542() );
        gpxDACCubaltsog2022.setImp543( dto.getImp543() );
        gpxDACCubaltsog2022.setImp544( dto.getImp544() );
        gpxDACCubaltsog2022.setImp545( dto.getImp545() );
        gpxDACCubaltsog2022.setImp546( dto.getImp546() );
        gpxDACCubaltsog2022.setImp547( dto.getImp547() );
        gpxDACCubaltsog2022.setImp548( dto.getImp548() );
        gpxDACCubaltsog2022.setImp549( dto.getImp549() );
        gpxDACCubaltsog2022.setImp550( dto.getImp550() );
        gpxDACCubaltsog2022.setCod551( dto.getCod551() );
        gpxDACCubaltsog2022.setImp552( dto.getImp552() );
        gpxDACCubaltsog2022.setCod553( dto.getCod553() );
        gpxDACCubaltsog2022.setImp554( dto.getImp554() );
        gpxDACCubaltsog2022.setImp561( dto.getImp561() );
        gpxDACCubaltsog2022.setImp562( dto.getImp562() );
        gpxDACCubaltsog2022.setImp563( dto.getImp563() );
        gpxDACCubaltsog2022.setImp564( dto.getImp564() );
        gpxDACCubaltsog2022.setImp565( dto.getImp565() );
        gpxDACCubaltsog2022.setImp566( dto.getImp566() );

        // Runs after every copy, countUpd included, so what it writes to the DAC is not
        // overwritten afterwards.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubaltsog2022 );

        return gpxDACCubaltsog2022;
    }

    @Override
    public GpxDACCubaltsog2022[] toDAC(GpxDTOCubaltsogComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-bound batch methods have no cache-loading step. They only convert each element
        // with toDAC.
        GpxDACCubaltsog2022[] gpxDACCubaltsog2022Tmp = new GpxDACCubaltsog2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubaltsogComplete gpxDTOCubaltsogComplete : dtos ) {
            // A null DTO element yields a null DAC at the same index.
            gpxDACCubaltsog2022Tmp[i] = toDAC( gpxDTOCubaltsogComplete );
            i++;
        }

        return gpxDACCubaltsog2022Tmp;
    }

    @Override
    public List<GpxDACCubaltsog2022> toDAC(List<GpxDTOCubaltsogComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized to the input's size. Each toDAC result is appended in input order.
        List<GpxDACCubaltsog2022> list = new ArrayList<GpxDACCubaltsog2022>( dtos.size() );
        for ( GpxDTOCubaltsogComplete gpxDTOCubaltsogComplete : dtos ) {
            list.add( toDAC( gpxDTOCubaltsogComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubaltsog2022> toDACList(GpxDTOCubaltsogComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubaltsog2022> list = new ArrayList<GpxDACCubaltsog2022>( dtos.length );
        for ( GpxDTOCubaltsogComplete gpxDTOCubaltsogComplete : dtos ) {
            list.add( toDAC( gpxDTOCubaltsogComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubaltsog2022[] toDACArray(List<GpxDTOCubaltsogComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same per-element conversion as toDAC over a list, written into an array of the list's
        // size.
        GpxDACCubaltsog2022[] gpxDACCubaltsog2022Tmp = new GpxDACCubaltsog2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubaltsogComplete gpxDTOCubaltsogComplete : dtos ) {
            gpxDACCubaltsog2022Tmp[i] = toDAC( gpxDTOCubaltsogComplete );
            i++;
        }

        return gpxDACCubaltsog2022Tmp;
    }

    @Override
    public GpxDACCubaltsog2022 copyFieldsFromDtoToDac(GpxDTOCubaltsogComplete dto, GpxDACCubaltsog2022 dac) throws WebException {
        // A null dto returns null without touching dac. For a non-null dto, dac must be non-null,
        // as its setters are called unconditionally.
        if ( dto == null ) {
            return null;
        }

        // Called on the caller's dac before any property is copied, in the same position as in
        // toDAC.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // A null DTO Cub clears the DAC's Cub even if it had one. Otherwise an existing DAC Cub is
        // kept as the same object and filled. Only a missing one is obtained through
        // cdtMapper.lookup, so the nested copy always has a target.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            // The nested copy repeats this pattern one level down: GpxCubCompleteMapperImpl keeps
            // or looks up the Cub's Cua before filling it.
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        // The 25 flat properties are copied after the Cub, in the same order as in toDAC.
        dac.setCfs536( dto.getCfs536() );
        dac.setCod537( dto.getCod537() );
        dac.setImp538( dto.getImp538() );
        dac.setImp539( dto.getImp539() );
        dac.setImp540( dto.getImp540() );
        dac.setImp541( dto.getImp541() );
        dac.setImp542( dto.getImp542() );
        dac.setImp543( dto.getImp543() );
        dac.setImp544( dto.getImp544() );
        dac.setImp545( dto.getImp545() );
        dac.setImp546( dto.getImp546() );
        dac.setImp547( dto.getImp547() );
        dac.setImp548( dto.getImp548() );
        dac.setImp549( dto.getImp549() );
        dac.setImp550( dto.getImp550() );
        dac.setCod551( dto.getCod551() );
        dac.setImp552( dto.getImp552() );
        dac.setCod553( dto.getCod553() );
        dac.setImp554( dto.getImp554() );
        dac.setImp561( dto.getImp561() );
        dac.setImp562( dto.getImp562() );
        dac.setImp563( dto.getImp563() );
        dac.setImp564( dto.getImp564() );
        dac.setImp565( dto.getImp565() );
        dac.setImp566( dto.getImp566() );

        // Last step, after countUpd was copied straight from the DTO.
        cdtMapper.resolveCountUpd( dto,dac );

        // The result is the same dac object the caller passed in.
        return dac;
    }
}
