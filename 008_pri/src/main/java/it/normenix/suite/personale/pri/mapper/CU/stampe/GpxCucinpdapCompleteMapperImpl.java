/*
 * Converts a record with a nested cua part between its persistence form (DAC) and its transfer
 * form (DTO), in both directions. The single-object methods do the work, and every array or list
 * variant calls them once per element, in order. cdtMapper is consulted at fixed points:
 * resolveProxy before the DTO fields are copied, resolveToString after them, lookup and
 * resolveFakeProxy before the DAC fields are written, and resolveCountUpd after them.
 * msgMessagesMapper and gpxCua2022Mapper handle the message container and the nested cua.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucinpdapComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCucinpdap2022 and GpxDTOCucinpdapComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCucinpdapCompleteMapperImpl extends GpxCucinpdapCompleteMapper {

    /**
     * The three collaborators come from the MapStruct factory when the instance is built, and all
     * calls on this instance share them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCucinpdapComplete toDTO(GpxDACCucinpdap2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created first because resolveProxy needs a target instance to work with.
        GpxDTOCucinpdapComplete gpxDTOCucinpdapComplete = new GpxDTOCucinpdapComplete();

        // If resolveProxy returns an object, that object is returned unchanged. The six own
        // fields, the common fields and the cua are not copied, and resolveToString is skipped.
        GpxDTOCucinpdapComplete target = cdtMapper.resolveProxy( gpxDTOCucinpdapComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCucinpdapComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucinpdapComplete.setCRUD( dac.getCRUD() );
        gpxDTOCucinpdapComplete.setPkid( dac.getPkid() );
        gpxDTOCucinpdapComplete.setDataIns( dac.getDataIns() );
        // User fields are converted through toCdtDTOUserLog, and the insert and update dates are
        // copied directly.
        gpxDTOCucinpdapComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucinpdapComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCucinpdapComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucinpdapComplete.setCountUpd( dac.getCountUpd() );
        // The nested cua goes through its own mapper, so the DTO holds that mapper's result rather
        // than the DAC object.
        gpxDTOCucinpdapComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );
        gpxDTOCucinpdapComplete.setQta017( dac.getQta017() );
        gpxDTOCucinpdapComplete.setCod012( dac.getCod012() );
        gpxDTOCucinpdapComplete.setCod013( dac.getCod013() );
        gpxDTOCucinpdapComplete.setCod014( dac.getCod014() );
        gpxDTOCucinpdapComplete.setCod015( dac.getCod015() );
        gpxDTOCucinpdapComplete.setCod016( dac.getCod016() );

        // Placed after all setters so that it works on a fully populated DTO.
        cdtMapper.resolveToString( gpxDTOCucinpdapComplete,dac );
        return gpxDTOCucinpdapComplete;
    }

    @Override
    public GpxDTOCucinpdapComplete[] toDTO(GpxDACCucinpdap2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucinpdapComplete[] gpxDTOCucinpdapCompleteTmp = new GpxDTOCucinpdapComplete[ dacs.length ];
        // loadUserLogCache gets the empty target and every source before the first element is
        // converted. This ordering is repeated in toDTO for lists, in toDTOList and in toDTOArray.
        cdtMapper.loadUserLogCache( gpxDTOCucinpdapCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            // The index advances even for null sources, which map to null, so positions line up:
            // three sources always give three entries.
            gpxDTOCucinpdapCompleteTmp[i] = toDTO( gpxDACCucinpdap2022 );
            i++;
        }

        return gpxDTOCucinpdapCompleteTmp;
    }

    @Override
    public List<GpxDTOCucinpdapComplete> toDTO(List<GpxDACCucinpdap2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity equals the source size, so the list never grows while it is filled.
        List<GpxDTOCucinpdapComplete> list = new ArrayList<GpxDTOCucinpdapComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucinpdapComplete> toDTOList(GpxDACCucinpdap2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same pattern as the list overload, with the array length as the capacity.
        List<GpxDTOCucinpdapComplete> list = new ArrayList<GpxDTOCucinpdapComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            list.add( toDTO( gpxDACCucinpdap2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucinpdapComplete[] toDTOArray(List<GpxDACCucinpdap2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is taken from the list before iterating, and each converted element is
        // stored at the position it had in the list.
        GpxDTOCucinpdapComplete[] gpxDTOCucinpdapCompleteTmp = new GpxDTOCucinpdapComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCucinpdapCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucinpdap2022 gpxDACCucinpdap2022 : dacs ) {
            gpxDTOCucinpdapCompleteTmp[i] = toDTO( gpxDACCucinpdap2022 );
            i++;
        }

        return gpxDTOCucinpdapCompleteTmp;
    }

    @Override
    public GpxDACCucinpdap2022 toDAC(GpxDTOCucinpdapComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill is obtained through lookup rather than created here, and is cast to the
        // concrete class. resolveFakeProxy is applied before the copies below overwrite its
        // fields.
        GpxDACCucinpdap2022 gpxDACCucinpdap2022 = (GpxDACCucinpdap2022) cdtMapper.lookup( dto, GpxDACCucinpdap2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCucinpdap2022 );

        gpxDACCucinpdap2022.setPkid( dto.getPkid() );
        gpxDACCucinpdap2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucinpdap2022.setCRUD( dto.getCRUD() );
        gpxDACCucinpdap2022.setDataIns( dto.getDataIns() );
        // The user fields are turned back into Long identifiers, the reverse of toCdtDTOUserLog in
        // toDTO.
        gpxDACCucinpdap2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCucinpdap2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucinpdap2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCucinpdap2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucinpdap2022.setQta017( dto.getQta017() );
        gpxDACCucinpdap2022.setCod012( dto.getCod012() );
        gpxDACCucinpdap2022.setCod013( dto.getCod013() );
        gpxDACCucinpdap2022.setCod014( dto.getCod014() );
        gpxDACCucinpdap2022.setCod015( dto.getCod015() );
        gpxDACCucinpdap2022.setCod016( dto.getCod016() );
        // The cua is replaced outright with the nested mapper's toDAC result, whatever the
        // returned DAC held before.
        gpxDACCucinpdap2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );

        // Comes after every setter, countUpd included, so it sees the final state of the DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCucinpdap2022 );

        return gpxDACCucinpdap2022;
    }

    @Override
    public GpxDACCucinpdap2022[] toDAC(GpxDTOCucinpdapComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The output has the same length as the input. Each slot holds the toDAC result for the
        // DTO at the same index, or null for a null DTO.
        GpxDACCucinpdap2022[] gpxDACCucinpdap2022Tmp = new GpxDACCucinpdap2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCucinpdapComplete gpxDTOCucinpdapComplete : dtos ) {
            gpxDACCucinpdap2022Tmp[i] = toDAC( gpxDTOCucinpdapComplete );
            i++;
        }

        return gpxDACCucinpdap2022Tmp;
    }

    @Override
    public List<GpxDACCucinpdap2022> toDAC(List<GpxDTOCucinpdapComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Presized to the DTO count. Unlike the DTO direction, no user-log preparation happens
        // before the loop.
        List<GpxDACCucinpdap2022> list = new ArrayList<GpxDACCucinpdap2022>( dtos.size() );
        for ( GpxDTOCucinpdapComplete gpxDTOCucinpdapComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinpdapComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucinpdap2022> toDACList(GpxDTOCucinpdapComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucinpdap2022> list = new ArrayList<GpxDACCucinpdap2022>( dtos.length );
        for ( GpxDTOCucinpdapComplete gpxDTOCucinpdapComplete : dtos ) {
            list.add( toDAC( gpxDTOCucinpdapComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCucinpdap2022[] toDACArray(List<GpxDTOCucinpdapComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucinpdap2022[] gpxDACCucinpdap2022Tmp = new GpxDACCucinpdap2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCucinpdapComplete gpxDTOCucinpdapComplete : dtos ) {
            gpxDACCucinpdap2022Tmp[i] = toDAC( gpxDTOCucinpdapComplete );
            i++;
        }

        return gpxDACCucinpdap2022Tmp;
    }

    @Override
    public GpxDACCucinpdap2022 copyFieldsFromDtoToDac(GpxDTOCucinpdapComplete dto, GpxDACCucinpdap2022 dac) throws WebException {
        // Returns null, not dac, when dto is null, and makes no change to dac. A non-null dto
        // needs a non-null dac, since the setters are called on dac directly.
        if ( dto == null ) {
            return null;
        }

        // Runs on the caller's dac before any field is copied, just as toDAC does on the looked-up
        // instance.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setQta017( dto.getQta017() );
        dac.setCod012( dto.getCod012() );
        dac.setCod013( dto.getCod013() );
        dac.setCod014( dto.getCod014() );
        dac.setCod015( dto.getCod015() );
        dac.setCod016( dto.getCod016() );
        // The cua is merged into the DAC's existing cua object, which is kept and filled by the
        // nested mapper's copyFieldsFromDtoToDac. A new one is obtained through lookup only when
        // the DAC has none.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            // A null cua on the DTO side removes the DAC's cua instead of leaving it as it was.
            dac.setCua( null );
        }

        // Last step, after all fields and the nested cua have been written.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
