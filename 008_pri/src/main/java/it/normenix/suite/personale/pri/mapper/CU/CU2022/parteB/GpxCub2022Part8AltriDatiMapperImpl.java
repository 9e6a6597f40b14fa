/*
 * Converts between the GpxDACCub2022 data object and the GpxDTOCub2022Part8AltriDati view, which
 * carries messages, pkid, CRUD, the Cua reference and the numbered Imp, Qta, Cod and Flg fields
 * from 455 to 476 that this view exposes. Each array and list method checks for null and then
 * hands every element to the single-object toDTO or toDAC, so the per-element rules live in those
 * two methods. Going out, a freshly built DTO can be replaced by cdtMapper.resolveProxy before any
 * field is copied. Going in, the DAC comes from cdtMapper.lookup instead of a constructor. Only
 * the DAC-to-DTO batches call loadUserLogCache, and they call it once, before their loop.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part8AltriDati;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part8AltriDatiMapperImpl extends GpxCub2022Part8AltriDatiMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory when this object is built, not from
     * injection. cdtMapper handles batch preparation, proxies, reference resolution and DAC
     * lookup; msgMessagesMapper converts only the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array-to-array conversion: the result has the same length and order as the input, and each
     * slot is filled by the single-object toDTO.
     */
    @Override
    public GpxDTOCub2022Part8AltriDati[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        // A null array gives null, not an empty array. An empty array gives an empty result, and
        // loadUserLogCache still runs on it.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part8AltriDati[] gpxDTOCub2022Part8AltriDatiTmp = new GpxDTOCub2022Part8AltriDati[dacs.length];
        // This runs once for the whole batch while the target is still unfilled, and it must stay
        // ahead of the loop so it finishes before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part8AltriDatiTmp, dacs );
        int i = 0;
        // A null element maps to a null slot because toDTO returns null for it. For example, an
        // input of three items with index 1 null gives three results with index 1 null.
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part8AltriDatiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part8AltriDatiTmp;
    }

    @Override
    public List<GpxDTOCub2022Part8AltriDati> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part8AltriDati> list = new ArrayList<GpxDTOCub2022Part8AltriDati>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part8AltriDati> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part8AltriDati> list = new ArrayList<GpxDTOCub2022Part8AltriDati>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2022Part8AltriDati[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part8AltriDati[] gpxDTOCub2022Part8AltriDatiTmp = new GpxDTOCub2022Part8AltriDati[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part8AltriDatiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part8AltriDatiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part8AltriDatiTmp;
    }

    /**
     * DTO-to-DAC direction. Unlike the DTO direction there is no loadUserLogCache call, and each
     * element goes through toDAC, including its lookup.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part8AltriDati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part8AltriDati gpxDTOCub2022Part8AltriDati : dtos ) {
            // A null DTO element gives a null DAC at the same index.
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part8AltriDati );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * List version of the array toDAC, with the same null handling and element order.
     */
    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part8AltriDati gpxDTOCub2022Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part8AltriDati ) );
        }

        return list;
    }

    /**
     * Array in, list out, converting each element with toDAC.
     */
    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part8AltriDati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part8AltriDati gpxDTOCub2022Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part8AltriDati ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size().
     */
    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part8AltriDati gpxDTOCub2022Part8AltriDati : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part8AltriDati );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Writes the DTO values into a DAC the caller already holds and returns that same instance.
     * DAC properties this view does not carry are left as they were. dac is used directly, so
     * callers must pass one.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part8AltriDati dto, GpxDACCub2022 dac) throws WebException {
        // When dto is null the method returns null and dac is not changed.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies run after resolveFakeProxy, so any of these fields that call sets is then
        // overwritten with the DTO value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImp455( dto.getImp455() );
        dac.setImp456( dto.getImp456() );
        dac.setImp457( dto.getImp457() );
        dac.setQta458( dto.getQta458() );
        dac.setImp459( dto.getImp459() );
        dac.setQta461( dto.getQta461() );
        dac.setCod462( dto.getCod462() );
        dac.setImp463( dto.getImp463() );
        dac.setCod464( dto.getCod464() );
        dac.setImp465( dto.getImp465() );
        dac.setCod466( dto.getCod466() );
        dac.setImp467( dto.getImp467() );
        dac.setImp468( dto.getImp468() );
        dac.setImp469( dto.getImp469() );
        dac.setImp470( dto.getImp470() );
        dac.setImp471( dto.getImp471() );
        dac.setFlg472( dto.getFlg472() );
        dac.setCod473( dto.getCod473() );
        dac.setImp474( dto.getImp474() );
        // The Cua reference takes a different shape in each direction: cdtMapper.resolve turns the
        // DTO value into a GpxDACCua2022 here, and toDTO turns it back with toCdtDTOPkLite.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setImp475( dto.getImp475() );
        dac.setImp476( dto.getImp476() );

        return dac;
    }

    /**
     * Builds a DTO from one DAC. The array and list toDTO methods call it for every element.
     */
    @Override
    public GpxDTOCub2022Part8AltriDati toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part8AltriDati gpxDTOCub2022Part8AltriDati = new GpxDTOCub2022Part8AltriDati();
        // The new DTO and the source DAC go to resolveProxy first; the new DTO is returned only if
        // resolveProxy gives back null.
        GpxDTOCub2022Part8AltriDati target = (GpxDTOCub2022Part8AltriDati) cdtMapper.resolveProxy( gpxDTOCub2022Part8AltriDati, dac );
        // When resolveProxy returns an object, that object is the result and every field copy
        // below, including resolveToString, is skipped.
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part8AltriDati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part8AltriDati.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part8AltriDati.setPkid( dac.getPkid() );
        gpxDTOCub2022Part8AltriDati.setImp455( dac.getImp455() );
        gpxDTOCub2022Part8AltriDati.setImp456( dac.getImp456() );
        gpxDTOCub2022Part8AltriDati.setImp457( dac.getImp457() );
        gpxDTOCub2022Part8AltriDati.setQta458( dac.getQta458() );
        gpxDTOCub2022Part8AltriDati.setImp459( dac.getImp459() );
        gpxDTOCub2022Part8AltriDati.setQta461( dac.getQta461() );
        gpxDTOCub2022Part8AltriDati.setCod462( dac.getCod462() );
        gpxDTOCub2022Part8AltriDati.setImp463( dac.getImp463() );
        gpxDTOCub2022Part8AltriDati.setCod464( dac.getCod464() );
        gpxDTOCub2022Part8AltriDati.setImp465( dac.getImp465() );
        gpxDTOCub2022Part8AltriDati.setCod466( dac.getCod466() );
        gpxDTOCub2022Part8AltriDati.setImp467( dac.getImp467() );
        gpxDTOCub2022Part8AltriDati.setImp468( dac.getImp468() );
        gpxDTOCub2022Part8AltriDati.setImp469( dac.getImp469() );
        gpxDTOCub2022Part8AltriDati.setImp470( dac.getImp470() );
        gpxDTOCub2022Part8AltriDati.setImp471( dac.getImp471() );
        gpxDTOCub2022Part8AltriDati.setFlg472( dac.getFlg472() );
        gpxDTOCub2022Part8AltriDati.setCod473( dac.getCod473() );
        gpxDTOCub2022Part8AltriDati.setImp474( dac.getImp474() );
        gpxDTOCub2022Part8AltriDati.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part8AltriDati.setImp475( dac.getImp475() );
        gpxDTOCub2022Part8AltriDati.setImp476( dac.getImp476() );
        // This runs last, after every field is set, so it sees the DTO fully filled.
        CdtMapper.resolveToString( gpxDTOCub2022Part8AltriDati, dac );

        return gpxDTOCub2022Part8AltriDati;
    }

    /**
     * Builds or fetches the DAC for one DTO. The array and list toDAC methods call it for every
     * element.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part8AltriDati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance comes from lookup, not a constructor, so every setter below writes into
        // whatever DAC lookup returns.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setImp455( dto.getImp455() );
        gpxDACCub2022.setImp456( dto.getImp456() );
        gpxDACCub2022.setImp457( dto.getImp457() );
        gpxDACCub2022.setQta458( dto.getQta458() );
        gpxDACCub2022.setImp459( dto.getImp459() );
        gpxDACCub2022.setQta461( dto.getQta461() );
        gpxDACCub2022.setCod462( dto.getCod462() );
        gpxDACCub2022.setImp463( dto.getImp463() );
        gpxDACCub2022.setCod464( dto.getCod464() );
        gpxDACCub2022.setImp465( dto.getImp465() );
        gpxDACCub2022.setCod466( dto.getCod466() );
        gpxDACCub2022.setImp467( dto.getImp467() );
        gpxDACCub2022.setImp468( dto.getImp468() );
        gpxDACCub2022.setImp469( dto.getImp469() );
        gpxDACCub2022.setImp470( dto.getImp470() );
        gpxDACCub2022.setImp471( dto.getImp471() );
        gpxDACCub2022.setFlg472( dto.getFlg472() );
        gpxDACCub2022.setCod473( dto.getCod473() );
        gpxDACCub2022.setImp474( dto.getImp474() );
        // The same resolve call that copyFieldsFromDtoToDac uses; the two methods copy the same
        // fields in the same order.
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setImp475( dto.getImp475() );
        gpxDACCub2022.setImp476( dto.getImp476() );

        return gpxDACCub2022;
    }
}
