/*
 * Converts the detail rows that hang under a header record between their DAC and DTO forms, one at
 * a time or in arrays and lists. Every batch method returns null for null, keeps element order and
 * delegates to the single-object toDTO or toDAC. Only the DAC-to-DTO batches call
 * loadUserLogCache, once per batch before the loop. The single conversions copy messages, audit
 * data, the back-reference to the header and the numbered value fields. The header reference
 * travels as a key object in the DTO and is resolved back to a GpxDACCubts2020 on the way in. The
 * header mapper calls this one for each header's nested rows.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtsdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubts2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtsdett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubtsdett2020MapperImpl extends GpxCubtsdett2020Mapper {

    /**
     * Created once per instance through MapStruct's factory; every proxy check, lookup, user-id
     * conversion and header resolution goes through it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions; each single conversion handles it before
     * any other field.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Maps each array slot to the same slot of the result: a four-element input gives four outputs
     * in order. Null entries stay null, and an empty array gives an empty array.
     */
    @Override
    public GpxDTOCubtsdett2020[] toDTO(GpxDACCubtsdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdett2020[] gpxDTOCubtsdett2020Tmp = new GpxDTOCubtsdett2020[dacs.length];
        // A single call per batch, made while the result is still empty and before any per-row
        // conversion.
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2020 gpxDACCubtsdett2020 : dacs ) {
            gpxDTOCubtsdett2020Tmp[i] = toDTO( gpxDACCubtsdett2020 );
            i++;
        }

        return gpxDTOCubtsdett2020Tmp;
    }

    /**
     * Same as the array form but over a list. When a header is converted, its row collection may
     * arrive here or in the array form, depending on the collection type.
     */
    @Override
    public List<GpxDTOCubtsdett2020> toDTO(List<GpxDACCubtsdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Initial capacity only; the list is empty until the loop adds rows in source order.
        List<GpxDTOCubtsdett2020> list = new ArrayList<GpxDTOCubtsdett2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2020 gpxDACCubtsdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtsdett2020> toDTOList(GpxDACCubtsdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtsdett2020> list = new ArrayList<GpxDTOCubtsdett2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtsdett2020 gpxDACCubtsdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubtsdett2020 ) );
        }

        return list;
    }

    /**
     * List in, array out: the manual counter keeps list order, since enhanced-for exposes no
     * index.
     */
    @Override
    public GpxDTOCubtsdett2020[] toDTOArray(List<GpxDACCubtsdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtsdett2020[] gpxDTOCubtsdett2020Tmp = new GpxDTOCubtsdett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubtsdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubtsdett2020 gpxDACCubtsdett2020 : dacs ) {
            gpxDTOCubtsdett2020Tmp[i] = toDTO( gpxDACCubtsdett2020 );
            i++;
        }

        return gpxDTOCubtsdett2020Tmp;
    }

    /**
     * This direction skips loadUserLogCache; the single toDAC resolves user ids to Long keys
     * itself.
     */
    @Override
    public GpxDACCubtsdett2020[] toDAC(GpxDTOCubtsdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2020[] gpxDACCubtsdett2020Tmp = new GpxDACCubtsdett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubtsdett2020 gpxDTOCubtsdett2020 : dtos ) {
            gpxDACCubtsdett2020Tmp[i] = toDAC( gpxDTOCubtsdett2020 );
            i++;
        }

        return gpxDACCubtsdett2020Tmp;
    }

    @Override
    public List<GpxDACCubtsdett2020> toDAC(List<GpxDTOCubtsdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2020> list = new ArrayList<GpxDACCubtsdett2020>( dtos.size() );
        for ( GpxDTOCubtsdett2020 gpxDTOCubtsdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtsdett2020> toDACList(GpxDTOCubtsdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtsdett2020> list = new ArrayList<GpxDACCubtsdett2020>( dtos.length );
        for ( GpxDTOCubtsdett2020 gpxDTOCubtsdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubtsdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtsdett2020[] toDACArray(List<GpxDTOCubtsdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtsdett2020[] gpxDACCubtsdett2020Tmp = new GpxDACCubtsdett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubtsdett2020 gpxDTOCubtsdett2020 : dtos ) {
            gpxDACCubtsdett2020Tmp[i] = toDAC( gpxDTOCubtsdett2020 );
            i++;
        }

        return gpxDACCubtsdett2020Tmp;
    }

    /**
     * Fills a DAC the caller supplies and hands the same reference back. A null dto yields null
     * and leaves dac unchanged. The copy order matches toDAC, so both paths produce the same
     * state.
     */
    @Override
    public GpxDACCubtsdett2020 copyFieldsFromDtoToDac(GpxDTOCubtsdett2020 dto, GpxDACCubtsdett2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log objects on the DTO are resolved back to Long user keys for the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // A plain copy of countUpd. resolveCountUpd is called only after every later setter, so
        // keep it last or the setters could overwrite what it writes.
        dac.setCountUpd( dto.getCountUpd() );
        // The header back-reference comes in as a key object and is resolved to the header's DAC
        // before being set.
        dac.setCubts( (GpxDACCubts2020) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2020.class ) );
        dac.setImp520( dto.getImp520() );
        dac.setImp521( dto.getImp521() );
        dac.setImp522( dto.getImp522() );
        dac.setImp523( dto.getImp523() );
        dac.setImp524( dto.getImp524() );
        dac.setQta525( dto.getQta525() );
        dac.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * resolveProxy gets the new DTO and the source first. A non-null result replaces the fresh DTO
     * entirely and ends the method before any field is copied.
     */
    @Override
    public GpxDTOCubtsdett2020 toDTO(GpxDACCubtsdett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtsdett2020 gpxDTOCubtsdett2020 = new GpxDTOCubtsdett2020();
        GpxDTOCubtsdett2020 target = (GpxDTOCubtsdett2020) cdtMapper.resolveProxy( gpxDTOCubtsdett2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubtsdett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtsdett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubtsdett2020.setPkid( dac.getPkid() );
        gpxDTOCubtsdett2020.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through cdtMapper, which the batch callers prepare with
        // loadUserLogCache beforehand.
        gpxDTOCubtsdett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtsdett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtsdett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtsdett2020.setCountUpd( dac.getCountUpd() );
        // The header is reduced to a key-only DTO, so converting a row does not convert its header
        // again and the header-to-rows recursion stops here.
        gpxDTOCubtsdett2020.setCubts( CdtMapper.toCdtDTOPkLite( dac.getCubts() ) );
        gpxDTOCubtsdett2020.setImp520( dac.getImp520() );
        gpxDTOCubtsdett2020.setImp521( dac.getImp521() );
        gpxDTOCubtsdett2020.setImp522( dac.getImp522() );
        gpxDTOCubtsdett2020.setImp523( dac.getImp523() );
        gpxDTOCubtsdett2020.setImp524( dac.getImp524() );
        gpxDTOCubtsdett2020.setQta525( dac.getQta525() );
        gpxDTOCubtsdett2020.setCfs526( dac.getCfs526() );
        // Called after every field is set, so it sees the complete DTO together with its source
        // row.
        CdtMapper.resolveToString( gpxDTOCubtsdett2020, dac );

        return gpxDTOCubtsdett2020;
    }

    /**
     * The DAC comes from cdtMapper.lookup, not from new, and each setter below overwrites its
     * current value. The fake-proxy hook runs on the pair before any copy.
     */
    @Override
    public GpxDACCubtsdett2020 toDAC(GpxDTOCubtsdett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubtsdett2020 gpxDACCubtsdett2020 = (GpxDACCubtsdett2020) cdtMapper.lookup( dto, GpxDACCubtsdett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtsdett2020 );
        gpxDACCubtsdett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtsdett2020.setPkid( dto.getPkid() );
        gpxDACCubtsdett2020.setCRUD( dto.getCRUD() );
        gpxDACCubtsdett2020.setDataIns( dto.getDataIns() );
        gpxDACCubtsdett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubtsdett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubtsdett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubtsdett2020.setCountUpd( dto.getCountUpd() );
        // resolve turns the DTO's header key object back into the header DAC.
        gpxDACCubtsdett2020.setCubts( (GpxDACCubts2020) cdtMapper.resolve( dto.getCubts(), GpxDACCubts2020.class ) );
        gpxDACCubtsdett2020.setImp520( dto.getImp520() );
        gpxDACCubtsdett2020.setImp521( dto.getImp521() );
        gpxDACCubtsdett2020.setImp522( dto.getImp522() );
        gpxDACCubtsdett2020.setImp523( dto.getImp523() );
        gpxDACCubtsdett2020.setImp524( dto.getImp524() );
        gpxDACCubtsdett2020.setQta525( dto.getQta525() );
        // This is the last value field. resolveCountUpd follows it, so every setter has already
        // run when that hook receives the pair.
        gpxDACCubtsdett2020.setCfs526( dto.getCfs526() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubtsdett2020 );

        return gpxDACCubtsdett2020;
    }
}
