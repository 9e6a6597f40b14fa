/*
 * Converts Cubrimborsi2022 records between DAC and DTO forms, singly or as batches in arrays and
 * lists. Each batch method answers null input with null, allocates a container of the input's size
 * and feeds every element to the single-record toDTO or toDAC, so order and null elements are
 * kept. Toward the DTO, batches first call loadUserLogCache on the empty target and the source;
 * toward the DAC there is no such call. A single conversion copies audit fields, messages, six
 * data fields and the reference to the parent Cub2022 record, with user ids and the parent
 * reference converted through CdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimborsi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimborsi2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds only the two final collaborator mappers, set at construction.
 */
public class GpxCubrimborsi2022MapperImpl extends GpxCubrimborsi2022Mapper {

    /**
     * From the MapStruct factory; serves the user-log preload, proxy and lookup steps and the
     * conversion of user and parent references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Empty input gives an empty array. Example: [p, null] gives a length-2 array holding toDTO(p)
     * and null, since toDTO maps a null element to null.
     */
    @Override
    public GpxDTOCubrimborsi2022[] toDTO(GpxDACCubrimborsi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2022[] gpxDTOCubrimborsi2022Tmp = new GpxDTOCubrimborsi2022[dacs.length];
        // One call for the whole batch, made before any element is converted while the target is
        // still empty; the toDTO calls that follow read user ids through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2022Tmp, dacs );
        // Tracks the output slot, so element k of the input fills index k of the result.
        int i = 0;
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            gpxDTOCubrimborsi2022Tmp[i] = toDTO( gpxDACCubrimborsi2022 );
            i++;
        }

        return gpxDTOCubrimborsi2022Tmp;
    }

    @Override
    public List<GpxDTOCubrimborsi2022> toDTO(List<GpxDACCubrimborsi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to the input and filled by add, so the list ends with one entry per input element,
        // nulls included.
        List<GpxDTOCubrimborsi2022> list = new ArrayList<GpxDTOCubrimborsi2022>( dacs.size() );
        // Same preload call as the array form, made before the first conversion.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2022 ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the DTO-direction batch.
     */
    @Override
    public List<GpxDTOCubrimborsi2022> toDTOList(GpxDACCubrimborsi2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsi2022> list = new ArrayList<GpxDTOCubrimborsi2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2022 ) );
        }

        return list;
    }

    /**
     * List-to-array form; the array length comes from dacs.size().
     */
    @Override
    public GpxDTOCubrimborsi2022[] toDTOArray(List<GpxDACCubrimborsi2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2022[] gpxDTOCubrimborsi2022Tmp = new GpxDTOCubrimborsi2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 : dacs ) {
            gpxDTOCubrimborsi2022Tmp[i] = toDTO( gpxDACCubrimborsi2022 );
            i++;
        }

        return gpxDTOCubrimborsi2022Tmp;
    }

    /**
     * DAC-direction batches skip the preload; each element goes straight to toDAC and a null
     * element stays null.
     */
    @Override
    public GpxDACCubrimborsi2022[] toDAC(GpxDTOCubrimborsi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2022[] gpxDACCubrimborsi2022Tmp = new GpxDACCubrimborsi2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimborsi2022 gpxDTOCubrimborsi2022 : dtos ) {
            gpxDACCubrimborsi2022Tmp[i] = toDAC( gpxDTOCubrimborsi2022 );
            i++;
        }

        return gpxDACCubrimborsi2022Tmp;
    }

    /**
     * List-to-list form of the DAC-direction batch.
     */
    @Override
    public List<GpxDACCubrimborsi2022> toDAC(List<GpxDTOCubrimborsi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2022> list = new ArrayList<GpxDACCubrimborsi2022>( dtos.size() );
        for ( GpxDTOCubrimborsi2022 gpxDTOCubrimborsi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2022 ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the DAC-direction batch.
     */
    @Override
    public List<GpxDACCubrimborsi2022> toDACList(GpxDTOCubrimborsi2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2022> list = new ArrayList<GpxDACCubrimborsi2022>( dtos.length );
        for ( GpxDTOCubrimborsi2022 gpxDTOCubrimborsi2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2022 ) );
        }

        return list;
    }

    /**
     * List-to-array form of the DAC-direction batch.
     */
    @Override
    public GpxDACCubrimborsi2022[] toDACArray(List<GpxDTOCubrimborsi2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2022[] gpxDACCubrimborsi2022Tmp = new GpxDACCubrimborsi2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimborsi2022 gpxDTOCubrimborsi2022 : dtos ) {
            gpxDACCubrimborsi2022Tmp[i] = toDAC( gpxDTOCubrimborsi2022 );
            i++;
        }

        return gpxDACCubrimborsi2022Tmp;
    }

    /**
     * Works on a DAC the caller supplies and returns that same object, where toDAC obtains its
     * instance from lookup. A null dto returns null and dac is left as it was. Fields are written
     * in the same order as in toDAC.
     */
    @Override
    public GpxDACCubrimborsi2022 copyFieldsFromDtoToDac(GpxDTOCubrimborsi2022 dto, GpxDACCubrimborsi2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Plain copies after the fake-proxy step, so the DTO's values replace whatever that step
        // may have placed in these fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // resolve turns the DTO's user-log objects into the Long ids the DAC holds; toDTO goes the
        // other way with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is first copied as is; resolveCountUpd, running after all setters, settles its
        // final state, so that call must stay last.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg706( dto.getFlg706() );
        dac.setCfs705( dto.getCfs705() );
        dac.setImp704( dto.getImp704() );
        dac.setCod703( dto.getCod703() );
        dac.setCod702( dto.getCod702() );
        dac.setQta701aa( dto.getQta701aa() );
        // The cast targets the same class handed to resolve.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A new DTO is passed to resolveProxy with the DAC; a non-null result is returned immediately
     * and no fields are copied. Otherwise the fields below fill the new DTO. Null dac returns
     * null.
     */
    @Override
    public GpxDTOCubrimborsi2022 toDTO(GpxDACCubrimborsi2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimborsi2022 gpxDTOCubrimborsi2022 = new GpxDTOCubrimborsi2022();
        GpxDTOCubrimborsi2022 target = (GpxDTOCubrimborsi2022) cdtMapper.resolveProxy( gpxDTOCubrimborsi2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubrimborsi2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimborsi2022.setCRUD( dac.getCRUD() );
        gpxDTOCubrimborsi2022.setPkid( dac.getPkid() );
        gpxDTOCubrimborsi2022.setDataIns( dac.getDataIns() );
        // Long user ids from the DAC are rebuilt as user-log objects by toCdtDTOUserLog.
        gpxDTOCubrimborsi2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimborsi2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimborsi2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimborsi2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimborsi2022.setFlg706( dac.getFlg706() );
        gpxDTOCubrimborsi2022.setCfs705( dac.getCfs705() );
        gpxDTOCubrimborsi2022.setImp704( dac.getImp704() );
        gpxDTOCubrimborsi2022.setCod703( dac.getCod703() );
        gpxDTOCubrimborsi2022.setCod702( dac.getCod702() );
        gpxDTOCubrimborsi2022.setQta701aa( dac.getQta701aa() );
        // The parent record is carried only as the reference returned by the static
        // toCdtDTOPkLite, not as a full DTO.
        gpxDTOCubrimborsi2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called once the DTO is complete, so it sees every copied field together with the source
        // DAC.
        CdtMapper.resolveToString( gpxDTOCubrimborsi2022, dac );

        return gpxDTOCubrimborsi2022;
    }

    /**
     * Gets its DAC from lookup with the DTO and target class, then overwrites the fields from the
     * DTO and ends with resolveCountUpd. A null dto returns null.
     */
    @Override
    public GpxDACCubrimborsi2022 toDAC(GpxDTOCubrimborsi2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast depends on lookup returning an instance of the requested class.
        GpxDACCubrimborsi2022 gpxDACCubrimborsi2022 = (GpxDACCubrimborsi2022) cdtMapper.lookup( dto, GpxDACCubrimborsi2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimborsi2022 );
        gpxDACCubrimborsi2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimborsi2022.setPkid( dto.getPkid() );
        gpxDACCubrimborsi2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimborsi2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimborsi2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimborsi2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimborsi2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimborsi2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimborsi2022.setFlg706( dto.getFlg706() );
        gpxDACCubrimborsi2022.setCfs705( dto.getCfs705() );
        gpxDACCubrimborsi2022.setImp704( dto.getImp704() );
        gpxDACCubrimborsi2022.setCod703( dto.getCod703() );
        gpxDACCubrimborsi2022.setCod702( dto.getCod702() );
        gpxDACCubrimborsi2022.setQta701aa( dto.getQta701aa() );
        gpxDACCubrimborsi2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimborsi2022 );

        return gpxDACCubrimborsi2022;
    }
}
