/*
 * Converts between the GpxDACCub2022 data object and the GpxDTOCub2022Part9ReddImposta view. This
 * view carries only messages, pkid, CRUD, the Cua reference and two nested values, DacCubts and
 * DacCubrimp. Nested values go to their own mappers, gpxCubts2022Mapper and gpxCubrimp2022Mapper,
 * so their rules sit in those classes. Each array and list method checks for null and hands each
 * element to the single-object toDTO or toDAC. Only the DAC-to-DTO batches call loadUserLogCache,
 * and they call it once, before the loop.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part9ReddImposta;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubrimp2022Mapper;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubts2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part9ReddImpostaMapperImpl extends GpxCub2022Part9ReddImpostaMapper {

    /**
     * All four helpers come from MapStruct's Mappers factory. The two Cub child mappers are used
     * only for the nested DacCubts and DacCubrimp values.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubrimp2022Mapper gpxCubrimp2022Mapper = Mappers.getMapper( GpxCubrimp2022Mapper.class );
    private final GpxCubts2022Mapper gpxCubts2022Mapper = Mappers.getMapper( GpxCubts2022Mapper.class );

    /**
     * The result keeps the input's length and order. A null element gives a null slot, because
     * toDTO returns null for it.
     */
    @Override
    public GpxDTOCub2022Part9ReddImposta[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part9ReddImposta[] gpxDTOCub2022Part9ReddImpostaTmp = new GpxDTOCub2022Part9ReddImposta[dacs.length];
        // This is called once with the still-empty target and the whole source batch, before any
        // element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part9ReddImpostaTmp;
    }

    /**
     * List version: one loadUserLogCache call, then one add per element in iteration order. A null
     * list gives null, and an empty list gives an empty list.
     */
    @Override
    public List<GpxDTOCub2022Part9ReddImposta> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part9ReddImposta> list = new ArrayList<GpxDTOCub2022Part9ReddImposta>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same null check and a single loadUserLogCache call before the
     * loop.
     */
    @Override
    public List<GpxDTOCub2022Part9ReddImposta> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part9ReddImposta> list = new ArrayList<GpxDTOCub2022Part9ReddImposta>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * List in, array out, with the array sized from dacs.size().
     */
    @Override
    public GpxDTOCub2022Part9ReddImposta[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part9ReddImposta[] gpxDTOCub2022Part9ReddImpostaTmp = new GpxDTOCub2022Part9ReddImposta[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part9ReddImpostaTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part9ReddImpostaTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part9ReddImpostaTmp;
    }

    /**
     * DTO-to-DAC batches skip loadUserLogCache and run every element through toDAC, so each
     * element gets its own lookup.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part9ReddImposta gpxDTOCub2022Part9ReddImposta : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part9ReddImposta );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * List version of the array toDAC, with the same null handling.
     */
    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part9ReddImposta gpxDTOCub2022Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part9ReddImposta ) );
        }

        return list;
    }

    /**
     * Array in, list out; null elements give null entries.
     */
    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part9ReddImposta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part9ReddImposta gpxDTOCub2022Part9ReddImposta : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part9ReddImposta ) );
        }

        return list;
    }

    /**
     * List in, array out, in iteration order.
     */
    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part9ReddImposta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part9ReddImposta gpxDTOCub2022Part9ReddImposta : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part9ReddImposta );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Writes the DTO's fields into the given DAC and returns it. DAC properties outside this view
     * stay unchanged. With a null dto it returns null and leaves dac alone. dac is used directly,
     * so it must not be null.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part9ReddImposta dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies come after resolveFakeProxy, so the DTO values win for any field that call
        // may have set.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // The whole nested value is handed to the child mapper, which applies its own null
        // handling and element mapping.
        dac.setDacCubts( gpxCubts2022Mapper.toDAC( dto.getDacCubts() ) );
        dac.setDacCubrimp( gpxCubrimp2022Mapper.toDAC( dto.getDacCubrimp() ) );

        return dac;
    }

    /**
     * A DTO from resolveProxy is returned as is. Otherwise the fields are copied and
     * resolveToString runs last.
     */
    @Override
    public GpxDTOCub2022Part9ReddImposta toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part9ReddImposta gpxDTOCub2022Part9ReddImposta = new GpxDTOCub2022Part9ReddImposta();
        // Returning target early skips every copy below, including the nested child mappings.
        GpxDTOCub2022Part9ReddImposta target = (GpxDTOCub2022Part9ReddImposta) cdtMapper.resolveProxy( gpxDTOCub2022Part9ReddImposta, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part9ReddImposta.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part9ReddImposta.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part9ReddImposta.setPkid( dac.getPkid() );
        // Cua goes out as a toCdtDTOPkLite value and comes back in through cdtMapper.resolve as a
        // GpxDACCua2022.
        gpxDTOCub2022Part9ReddImposta.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part9ReddImposta.setDacCubts( gpxCubts2022Mapper.toDTO( dac.getDacCubts() ) );
        gpxDTOCub2022Part9ReddImposta.setDacCubrimp( gpxCubrimp2022Mapper.toDTO( dac.getDacCubrimp() ) );
        // This runs after the nested values are set, so the DTO is complete when it is called.
        CdtMapper.resolveToString( gpxDTOCub2022Part9ReddImposta, dac );

        return gpxDTOCub2022Part9ReddImposta;
    }

    /**
     * Gets the DAC through lookup, then copies the same fields in the same order as
     * copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part9ReddImposta dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The setters below write into whatever instance lookup returns; no new DAC is made here.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // The nested values are rebuilt through the child mappers' toDAC, just as toDTO used their
        // toDTO.
        gpxDACCub2022.setDacCubts( gpxCubts2022Mapper.toDAC( dto.getDacCubts() ) );
        gpxDACCub2022.setDacCubrimp( gpxCubrimp2022Mapper.toDAC( dto.getDacCubrimp() ) );

        return gpxDACCub2022;
    }
}
