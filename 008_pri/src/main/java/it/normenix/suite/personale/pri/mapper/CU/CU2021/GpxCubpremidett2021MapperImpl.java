/*
 * Converts GpxDACCubpremidett2021 records to GpxDTOCubpremidett2021 and back, singly or as arrays
 * and lists. GpxCubpremi2021MapperImpl reaches it through Mappers.getMapper to convert each
 * premi's arrayCubpremidett. The collection overloads keep size and order and hand each element to
 * the single-object methods; only the DAC-to-DTO side calls loadUserLogCache first. The cubpremi
 * back-reference is a pk-lite reference in DTO form and is resolved through cdtMapper in DAC form.
 * This mapper therefore never calls the premi mapper, and converting a premi together with its
 * details does not loop.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubpremidett2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubpremidett2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubpremidett2021MapperImpl extends GpxCubpremidett2021Mapper {

    /**
     * Both helpers come from MapStruct's Mappers factory. No nested mapper is held, because this
     * type's only reference to another record, cubpremi, goes through cdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubpremidett2021[] toDTO(GpxDACCubpremidett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2021[] gpxDTOCubpremidett2021Tmp = new GpxDTOCubpremidett2021[dacs.length];
        // Called once for the batch, before the loop, with the empty output and all sources. Each
        // element's toDTO then resolves user ids through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2021 gpxDACCubpremidett2021 : dacs ) {
            gpxDTOCubpremidett2021Tmp[i] = toDTO( gpxDACCubpremidett2021 );
            i++;
        }

        return gpxDTOCubpremidett2021Tmp;
    }

    @Override
    public List<GpxDTOCubpremidett2021> toDTO(List<GpxDACCubpremidett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2021> list = new ArrayList<GpxDTOCubpremidett2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2021 gpxDACCubpremidett2021 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubpremidett2021> toDTOList(GpxDACCubpremidett2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidett2021> list = new ArrayList<GpxDTOCubpremidett2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2021 gpxDACCubpremidett2021 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubpremidett2021[] toDTOArray(List<GpxDACCubpremidett2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidett2021[] gpxDTOCubpremidett2021Tmp = new GpxDTOCubpremidett2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubpremidett2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2021 gpxDACCubpremidett2021 : dacs ) {
            gpxDTOCubpremidett2021Tmp[i] = toDTO( gpxDACCubpremidett2021 );
            i++;
        }

        return gpxDTOCubpremidett2021Tmp;
    }

    @Override
    public GpxDACCubpremidett2021[] toDAC(GpxDTOCubpremidett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2021[] gpxDACCubpremidett2021Tmp = new GpxDACCubpremidett2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubpremidett2021 gpxDTOCubpremidett2021 : dtos ) {
            gpxDACCubpremidett2021Tmp[i] = toDAC( gpxDTOCubpremidett2021 );
            i++;
        }

        return gpxDACCubpremidett2021Tmp;
    }

    @Override
    public List<GpxDACCubpremidett2021> toDAC(List<GpxDTOCubpremidett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2021> list = new ArrayList<GpxDACCubpremidett2021>( dtos.size() );
        for ( GpxDTOCubpremidett2021 gpxDTOCubpremidett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubpremidett2021> toDACList(GpxDTOCubpremidett2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2021> list = new ArrayList<GpxDACCubpremidett2021>( dtos.length );
        for ( GpxDTOCubpremidett2021 gpxDTOCubpremidett2021 : dtos ) {
            list.add( toDAC( gpxDTOCubpremidett2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubpremidett2021[] toDACArray(List<GpxDTOCubpremidett2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2021[] gpxDACCubpremidett2021Tmp = new GpxDACCubpremidett2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubpremidett2021 gpxDTOCubpremidett2021 : dtos ) {
            gpxDACCubpremidett2021Tmp[i] = toDAC( gpxDTOCubpremidett2021 );
            i++;
        }

        return gpxDACCubpremidett2021Tmp;
    }

    @Override
    public GpxDACCubpremidett2021 copyFieldsFromDtoToDac(GpxDTOCubpremidett2021 dto, GpxDACCubpremidett2021 dac) throws WebException {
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
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The parent premi is resolved back to a DAC reference by cdtMapper.resolve and cast, not
        // converted through the premi mapper.
        dac.setCubpremi( (GpxDACCubpremi2021) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2021.class ) );
        dac.setCfs613( dto.getCfs613() );
        dac.setCod614( dto.getCod614() );
        dac.setImp615( dto.getImp615() );
        dac.setImp616( dto.getImp616() );
        dac.setImp617( dto.getImp617() );
        dac.setImp618( dto.getImp618() );
        dac.setImp619( dto.getImp619() );
        dac.setImp620( dto.getImp620() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubpremidett2021 toDTO(GpxDACCubpremidett2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremidett2021 gpxDTOCubpremidett2021 = new GpxDTOCubpremidett2021();
        GpxDTOCubpremidett2021 target = (GpxDTOCubpremidett2021) cdtMapper.resolveProxy( gpxDTOCubpremidett2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubpremidett2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremidett2021.setCRUD( dac.getCRUD() );
        gpxDTOCubpremidett2021.setPkid( dac.getPkid() );
        gpxDTOCubpremidett2021.setDataIns( dac.getDataIns() );
        gpxDTOCubpremidett2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremidett2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremidett2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremidett2021.setCountUpd( dac.getCountUpd() );
        // The parent is reduced to a pk-lite reference. As a result, converting details inside a
        // premi never converts that premi a second time.
        gpxDTOCubpremidett2021.setCubpremi( CdtMapper.toCdtDTOPkLite( dac.getCubpremi() ) );
        gpxDTOCubpremidett2021.setCfs613( dac.getCfs613() );
        gpxDTOCubpremidett2021.setCod614( dac.getCod614() );
        gpxDTOCubpremidett2021.setImp615( dac.getImp615() );
        gpxDTOCubpremidett2021.setImp616( dac.getImp616() );
        gpxDTOCubpremidett2021.setImp617( dac.getImp617() );
        gpxDTOCubpremidett2021.setImp618( dac.getImp618() );
        gpxDTOCubpremidett2021.setImp619( dac.getImp619() );
        gpxDTOCubpremidett2021.setImp620( dac.getImp620() );
        // Runs last, after every DTO field has been set.
        CdtMapper.resolveToString( gpxDTOCubpremidett2021, dac );

        return gpxDTOCubpremidett2021;
    }

    @Override
    public GpxDACCubpremidett2021 toDAC(GpxDTOCubpremidett2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremidett2021 gpxDACCubpremidett2021 = (GpxDACCubpremidett2021) cdtMapper.lookup( dto, GpxDACCubpremidett2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremidett2021 );
        gpxDACCubpremidett2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremidett2021.setPkid( dto.getPkid() );
        gpxDACCubpremidett2021.setCRUD( dto.getCRUD() );
        gpxDACCubpremidett2021.setDataIns( dto.getDataIns() );
        gpxDACCubpremidett2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremidett2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubpremidett2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubpremidett2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubpremidett2021.setCubpremi( (GpxDACCubpremi2021) cdtMapper.resolve( dto.getCubpremi(), GpxDACCubpremi2021.class ) );
        gpxDACCubpremidett2021.setCfs613( dto.getCfs613() );
        gpxDACCubpremidett2021.setCod614( dto.getCod614() );
        gpxDACCubpremidett2021.setImp615( dto.getImp615() );
        gpxDACCubpremidett2021.setImp616( dto.getImp616() );
        gpxDACCubpremidett2021.setImp617( dto.getImp617() );
        gpxDACCubpremidett2021.setImp618( dto.getImp618() );
        gpxDACCubpremidett2021.setImp619( dto.getImp619() );
        gpxDACCubpremidett2021.setImp620( dto.getImp620() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubpremidett2021 );

        return gpxDACCubpremidett2021;
    }
}
