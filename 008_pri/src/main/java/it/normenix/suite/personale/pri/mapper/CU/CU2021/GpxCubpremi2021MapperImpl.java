/*
 * Converts GpxDACCubpremi2021 records to GpxDTOCubpremi2021 and back, either one at a time or as
 * arrays and lists. Every collection overload returns null for a null input, sizes its output to
 * match the input, and hands each element to the single-object toDTO or toDAC, so element order
 * and count are preserved. Only the DAC-to-DTO direction first passes the whole batch to
 * cdtMapper.loadUserLogCache. The single-object methods copy the audit fields, the cub reference,
 * the nested arrayCubpremidett through GpxCubpremidett2021Mapper, and the Cod/Imp values one for
 * one, with cdtMapper hooks before and after the copying.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremi2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremi2021MapperImpl extends GpxCubpremi2021Mapper {

    /**
     * The three helpers are taken from MapStruct's Mappers factory when this instance is built,
     * not passed in. cdtMapper handles proxy resolution, the DAC lookup, user-log ids and
     * references. msgMessagesMapper converts the messages container in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for arrayCubpremidett, through its array overloads in both directions. A null
     * detail array therefore stays null, and each detail row keeps its position.
     */
    private final GpxCubpremidett2021Mapper gpxCubpremidett2021Mapper = Mappers.getMapper( GpxCubpremidett2021Mapper.class );

    @Override
    public GpxDTOCubpremi2021[] toDTO(GpxDACCubpremi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremi2021[] gpxDTOCubpremi2021Tmp = new GpxDTOCubpremi2021[dacs.length];
        // Runs once for the whole batch, with the still-empty output and all sources, before any
        // element is converted. The per-element toDTO then turns each user id through
        // cdtMapper.toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2021Tmp, dacs );
        // i is advanced in step with the for-each, so each DTO lands at the same index as its
        // source DAC.
        int i = 0;
        for ( GpxDACCubpremi2021 gpxDACCubpremi2021 : dacs ) {
            gpxDTOCubpremi2021Tmp[i] = toDTO( gpxDACCubpremi2021 );
            i++;
        }

        return gpxDTOCubpremi2021Tmp;
    }

    @Override
    public List<GpxDTOCubpremi2021> toDTO(List<GpxDACCubpremi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2021> list = new ArrayList<GpxDTOCubpremi2021>( dacs.size() );
        // The same batch hook as in the array overloads. Here it receives the list while it is
        // still empty, since add fills it only afterwards.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2021 gpxDACCubpremi2021 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubpremi2021> toDTOList(GpxDACCubpremi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremi2021> list = new ArrayList<GpxDTOCubpremi2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremi2021 gpxDACCubpremi2021 : dacs ) {
            list.add( toDTO( gpxDACCubpremi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubpremi2021[] toDTOArray(List<GpxDACCubpremi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremi2021[] gpxDTOCubpremi2021Tmp = new GpxDTOCubpremi2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremi2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremi2021 gpxDACCubpremi2021 : dacs ) {
            gpxDTOCubpremi2021Tmp[i] = toDTO( gpxDACCubpremi2021 );
            i++;
        }

        return gpxDTOCubpremi2021Tmp;
    }

    @Override
    public GpxDACCubpremi2021[] toDAC(GpxDTOCubpremi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2021[] gpxDACCubpremi2021Tmp = new GpxDACCubpremi2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremi2021 gpxDTOCubpremi2021 : dtos ) {
            gpxDACCubpremi2021Tmp[i] = toDAC( gpxDTOCubpremi2021 );
            i++;
        }

        return gpxDACCubpremi2021Tmp;
    }

    @Override
    public List<GpxDACCubpremi2021> toDAC(List<GpxDTOCubpremi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2021> list = new ArrayList<GpxDACCubpremi2021>( dtos.size() );
        for ( GpxDTOCubpremi2021 gpxDTOCubpremi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubpremi2021> toDACList(GpxDTOCubpremi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremi2021> list = new ArrayList<GpxDACCubpremi2021>( dtos.length );
        for ( GpxDTOCubpremi2021 gpxDTOCubpremi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubpremi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubpremi2021[] toDACArray(List<GpxDTOCubpremi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremi2021[] gpxDACCubpremi2021Tmp = new GpxDACCubpremi2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremi2021 gpxDTOCubpremi2021 : dtos ) {
            gpxDACCubpremi2021Tmp[i] = toDAC( gpxDTOCubpremi2021 );
            i++;
        }

        return gpxDACCubpremi2021Tmp;
    }

    @Override
    public GpxDACCubpremi2021 copyFieldsFromDtoToDac(GpxDTOCubpremi2021 dto, GpxDACCubpremi2021 dac) throws WebException {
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
        // Audit user ids come back from their DTO form as Long through resolve. toDTO builds that
        // DTO form with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent cub is turned back into a DAC reference by resolve and cast. On the DTO side
        // it is held only as a pk-lite reference.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // dac's detail array is replaced by whatever the detail mapper's array toDAC returns;
        // nothing is merged with the array dac already held.
        dac.setArrayCubpremidett( gpxCubpremidett2021Mapper.toDAC( dto.getArrayCubpremidett() ) );
        dac.setCod571( dto.getCod571() );
        dac.setImp572( dto.getImp572() );
        dac.setImp573( dto.getImp573() );
        dac.setImp574( dto.getImp574() );
        dac.setImp575( dto.getImp575() );
        dac.setImp576( dto.getImp576() );
        dac.setImp577( dto.getImp577() );
        dac.setImp578( dto.getImp578() );
        dac.setImp579( dto.getImp579() );
        dac.setImp580( dto.getImp580() );
        dac.setImp581( dto.getImp581() );
        dac.setCod591( dto.getCod591() );
        dac.setImp592( dto.getImp592() );
        dac.setImp593( dto.getImp593() );
        dac.setImp594( dto.getImp594() );
        dac.setImp595( dto.getImp595() );
        dac.setImp596( dto.getImp596() );
        dac.setImp597( dto.getImp597() );
        dac.setImp598( dto.getImp598() );
        dac.setImp599( dto.getImp599() );
        dac.setImp600( dto.getImp600() );
        dac.setImp601( dto.getImp601() );
        dac.setImp611( dto.getImp611() );
        dac.setImp612( dto.getImp612() );
        dac.setImp631( dto.getImp631() );
        dac.setImp632( dto.getImp632() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubpremi2021 toDTO(GpxDACCubpremi2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremi2021 gpxDTOCubpremi2021 = new GpxDTOCubpremi2021();
        GpxDTOCubpremi2021 target = (GpxDTOCubpremi2021) cdtMapper.resolveProxy( gpxDTOCubpremi2021, dac );
        if ( target != null ) {
            return target;
        }

        // Otherwise every field is copied. The audit users become user-log DTOs, cub becomes a
        // pk-lite reference rather than a full conversion, and the detail array is converted in
        // full by the detail mapper.
        gpxDTOCubpremi2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremi2021.setCRUD( dac.getCRUD() );
        gpxDTOCubpremi2021.setPkid( dac.getPkid() );
        gpxDTOCubpremi2021.setDataIns( dac.getDataIns() );
        gpxDTOCubpremi2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremi2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremi2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremi2021.setCountUpd( dac.getCountUpd() );
        // toCdtDTOPkLite is called statically on CdtMapper, not through the cdtMapper field.
        gpxDTOCubpremi2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubpremi2021.setArrayCubpremidett( gpxCubpremidett2021Mapper.toDTO( dac.getArrayCubpremidett() ) );
        gpxDTOCubpremi2021.setCod571( dac.getCod571() );
        gpxDTOCubpremi2021.setImp572( dac.getImp572() );
        gpxDTOCubpremi2021.setImp573( dac.getImp573() );
        gpxDTOCubpremi2021.setImp574( dac.getImp574() );
        gpxDTOCubpremi2021.setImp575( dac.getImp575() );
        gpxDTOCubpremi2021.setImp576( dac.getImp576() );
        gpxDTOCubpremi2021.setImp577( dac.getImp577() );
        gpxDTOCubpremi2021.setImp578( dac.getImp578() );
        gpxDTOCubpremi2021.setImp579( dac.getImp579() );
        gpxDTOCubpremi2021.setImp580( dac.getImp580() );
        gpxDTOCubpremi2021.setImp581( dac.getImp581() );
        gpxDTOCubpremi2021.setCod591( dac.getCod591() );
        gpxDTOCubpremi2021.setImp592( dac.getImp592() );
        gpxDTOCubpremi2021.setImp593( dac.getImp593() );
        gpxDTOCubpremi2021.setImp594( dac.getImp594() );
        gpxDTOCubpremi2021.setImp595( dac.getImp595() );
        gpxDTOCubpremi2021.setImp596( dac.getImp596() );
        gpxDTOCubpremi2021.setImp597( dac.getImp597() );
        gpxDTOCubpremi2021.setImp598( dac.getImp598() );
        gpxDTOCubpremi2021.setImp599( dac.getImp599() );
        gpxDTOCubpremi2021.setImp600( dac.getImp600() );
        gpxDTOCubpremi2021.setImp601( dac.getImp601() );
        gpxDTOCubpremi2021.setImp611( dac.getImp611() );
        gpxDTOCubpremi2021.setImp612( dac.getImp612() );
        gpxDTOCubpremi2021.setImp631( dac.getImp631() );
        gpxDTOCubpremi2021.setImp632( dac.getImp632() );
        // Runs last, once every field of the DTO has been set from dac.
        CdtMapper.resolveToString( gpxDTOCubpremi2021, dac );

        return gpxDTOCubpremi2021;
    }

    @Override
    public GpxDACCubpremi2021 toDAC(GpxDTOCubpremi2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremi2021 gpxDACCubpremi2021 = (GpxDACCubpremi2021) cdtMapper.lookup( dto, GpxDACCubpremi2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremi2021 );
        gpxDACCubpremi2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremi2021.setPkid( dto.getPkid() );
        gpxDACCubpremi2021.setCRUD( dto.getCRUD() );
        gpxDACCubpremi2021.setDataIns( dto.getDataIns() );
        gpxDACCubpremi2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremi2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremi2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubpremi2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubpremi2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        gpxDACCubpremi2021.setArrayCubpremidett( gpxCubpremidett2021Mapper.toDAC( dto.getArrayCubpremidett() ) );
        gpxDACCubpremi2021.setCod571( dto.getCod571() );
        gpxDACCubpremi2021.setImp572( dto.getImp572() );
        gpxDACCubpremi2021.setImp573( dto.getImp573() );
        gpxDACCubpremi2021.setImp574( dto.getImp574() );
        gpxDACCubpremi2021.setImp575( dto.getImp575() );
        gpxDACCubpremi2021.setImp576( dto.getImp576() );
        gpxDACCubpremi2021.setImp577( dto.getImp577() );
        gpxDACCubpremi2021.setImp578( dto.getImp578() );
        gpxDACCubpremi2021.setImp579( dto.getImp579() );
        gpxDACCubpremi2021.setImp580( dto.getImp580() );
        gpxDACCubpremi2021.setImp581( dto.getImp581() );
        gpxDACCubpremi2021.setCod591( dto.getCod591() );
        gpxDACCubpremi2021.setImp592( dto.getImp592() );
        gpxDACCubpremi2021.setImp593( dto.getImp593() );
        gpxDACCubpremi2021.setImp594( dto.getImp594() );
        gpxDACCubpremi2021.setImp595( dto.getImp595() );
        gpxDACCubpremi2021.setImp596( dto.getImp596() );
        gpxDACCubpremi2021.setImp597( dto.getImp597() );
        gpxDACCubpremi2021.setImp598( dto.getImp598() );
        gpxDACCubpremi2021.setImp599( dto.getImp599() );
        gpxDACCubpremi2021.setImp600( dto.getImp600() );
        gpxDACCubpremi2021.setImp601( dto.getImp601() );
        gpxDACCubpremi2021.setImp611( dto.getImp611() );
        gpxDACCubpremi2021.setImp612( dto.getImp612() );
        gpxDACCubpremi2021.setImp631( dto.getImp631() );
        gpxDACCubpremi2021.setImp632( dto.getImp632() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremi2021 );

        return gpxDACCubpremi2021;
    }
}
