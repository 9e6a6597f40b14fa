/*
 * Converts GpxDACCub2021 records to GpxDTOCub2021Part8AltriDati objects and back, as single
 * objects, arrays or lists. This pair has no nested collections, so only cdtMapper and
 * msgMessagesMapper are used. Most of the work is passing the Imp, Qta, Cod and Flg values
 * straight between getter and setter. The batch methods return null for null input, keep the order
 * and call the single-object toDTO or toDAC per element. The DAC-to-DTO batches first call
 * cdtMapper.loadUserLogCache once. A single DTO is built either from resolveProxy's result or by
 * copying every field and finishing with resolveToString.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part8AltriDati;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for this pair. Its only helpers are the two fields below.
 */
public class GpxCub2021Part8AltriDatiMapperImpl extends GpxCub2021Part8AltriDatiMapper {

    /**
     * From MapStruct's Mappers factory. It is used for the user-log cache, proxy handling, the DAC
     * lookup and the cua reference.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container between its DTO and DAC forms.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCub2021Part8AltriDati[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        // Null in, null out. An empty array yields an empty result.
        if ( dacs == null ) {
            return null;
        }

        // Sized to dacs.length, so the index below never runs past the end.
        GpxDTOCub2021Part8AltriDati[] gpxDTOCub2021Part8AltriDatiTmp = new GpxDTOCub2021Part8AltriDati[dacs.length];
        // Called once, before conversion, with the empty result array and the sources.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part8AltriDatiTmp, dacs );
        // Write position. Three sources fill slots 0 to 2, and i ends at 3.
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            // A null source element leaves a null slot.
            gpxDTOCub2021Part8AltriDatiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part8AltriDatiTmp;
    }

    @Override
    public List<GpxDTOCub2021Part8AltriDati> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity preset to the source size. Order is kept.
        List<GpxDTOCub2021Part8AltriDati> list = new ArrayList<GpxDTOCub2021Part8AltriDati>( dacs.size() );
        // Same single cache call ahead of the loop.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2021Part8AltriDati> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in, list out, with the cache call before the loop.
        List<GpxDTOCub2021Part8AltriDati> list = new ArrayList<GpxDTOCub2021Part8AltriDati>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCub2021Part8AltriDati[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Length fixed from dacs.size() before filling.
        GpxDTOCub2021Part8AltriDati[] gpxDTOCub2021Part8AltriDatiTmp = new GpxDTOCub2021Part8AltriDati[dacs.size()];
        // As in the other DAC-to-DTO batches, this precedes every toDTO call.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part8AltriDatiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part8AltriDatiTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part8AltriDatiTmp;
    }

    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part8AltriDati[] dtos) throws WebException {
        // No cache call in the DTO-to-DAC direction. Null gives null.
        if ( dtos == null ) {
            return null;
        }

        // One DAC slot per DTO, and a null DTO gives a null slot.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part8AltriDati gpxDTOCub2021Part8AltriDati : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part8AltriDati );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Capacity matches the input list. Order is kept.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part8AltriDati gpxDTOCub2021Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part8AltriDati ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part8AltriDati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out through the single-object toDAC.
        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part8AltriDati gpxDTOCub2021Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part8AltriDati ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Length fixed from dtos.size() and filled in list order.
        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part8AltriDati gpxDTOCub2021Part8AltriDati : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part8AltriDati );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part8AltriDati dto, GpxDACCub2021 dac) throws WebException {
        // A null dto returns null and leaves dac unchanged. A non-null dto requires a non-null
        // dac, which is filled in place and returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The assignments start only after resolveFakeProxy has received both objects.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // Every scalar value from here on is passed straight from getter to setter, with no
        // conversion.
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
        // Cua is resolved from the DTO's reference into a GpxDACCua2021. It sits at the same point
        // among the value setters in all three copy routines.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setImp475( dto.getImp475() );
        dac.setImp476( dto.getImp476() );
        dac.setFlg478( dto.getFlg478() );
        dac.setImp479( dto.getImp479() );
        dac.setImp480( dto.getImp480() );

        // The same dac object that was passed in.
        return dac;
    }

    @Override
    public GpxDTOCub2021Part8AltriDati toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // A fresh DTO is created so resolveProxy can be offered it with the dac.
        GpxDTOCub2021Part8AltriDati gpxDTOCub2021Part8AltriDati = new GpxDTOCub2021Part8AltriDati();
        GpxDTOCub2021Part8AltriDati target = (GpxDTOCub2021Part8AltriDati) cdtMapper.resolveProxy( gpxDTOCub2021Part8AltriDati, dac );
        // A non-null result from resolveProxy is returned directly, and the copying below is
        // skipped.
        if ( target != null ) {
            return target;
        }

        // Filling the fresh DTO. CRUD is set before pkid here, while the DAC-bound routines set
        // pkid first.
        gpxDTOCub2021Part8AltriDati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part8AltriDati.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part8AltriDati.setPkid( dac.getPkid() );
        gpxDTOCub2021Part8AltriDati.setImp455( dac.getImp455() );
        gpxDTOCub2021Part8AltriDati.setImp456( dac.getImp456() );
        gpxDTOCub2021Part8AltriDati.setImp457( dac.getImp457() );
        gpxDTOCub2021Part8AltriDati.setQta458( dac.getQta458() );
        gpxDTOCub2021Part8AltriDati.setImp459( dac.getImp459() );
        gpxDTOCub2021Part8AltriDati.setQta461( dac.getQta461() );
        gpxDTOCub2021Part8AltriDati.setCod462( dac.getCod462() );
        gpxDTOCub2021Part8AltriDati.setImp463( dac.getImp463() );
        gpxDTOCub2021Part8AltriDati.setCod464( dac.getCod464() );
        gpxDTOCub2021Part8AltriDati.setImp465( dac.getImp465() );
        gpxDTOCub2021Part8AltriDati.setCod466( dac.getCod466() );
        gpxDTOCub2021Part8AltriDati.setImp467( dac.getImp467() );
        gpxDTOCub2021Part8AltriDati.setImp468( dac.getImp468() );
        gpxDTOCub2021Part8AltriDati.setImp469( dac.getImp469() );
        gpxDTOCub2021Part8AltriDati.setImp470( dac.getImp470() );
        gpxDTOCub2021Part8AltriDati.setImp471( dac.getImp471() );
        gpxDTOCub2021Part8AltriDati.setFlg472( dac.getFlg472() );
        gpxDTOCub2021Part8AltriDati.setCod473( dac.getCod473() );
        gpxDTOCub2021Part8AltriDati.setImp474( dac.getImp474() );
        // Cua is reduced to a light reference by the static toCdtDTOPkLite.
        gpxDTOCub2021Part8AltriDati.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part8AltriDati.setImp475( dac.getImp475() );
        gpxDTOCub2021Part8AltriDati.setImp476( dac.getImp476() );
        gpxDTOCub2021Part8AltriDati.setFlg478( dac.getFlg478() );
        gpxDTOCub2021Part8AltriDati.setImp479( dac.getImp479() );
        gpxDTOCub2021Part8AltriDati.setImp480( dac.getImp480() );
        // Runs last, once all values are on the DTO, with both the DTO and its source dac.
        CdtMapper.resolveToString( gpxDTOCub2021Part8AltriDati, dac );

        return gpxDTOCub2021Part8AltriDati;
    }

    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part8AltriDati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained through cdtMapper.lookup for this dto and class, not constructed
        // here. All values below overwrite its fields.
        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        // Messages are converted first with toMsgDacContainer, then pkid and CRUD follow.
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setImp455( dto.getImp455() );
        gpxDACCub2021.setImp456( dto.getImp456() );
        gpxDACCub2021.setImp457( dto.getImp457() );
        gpxDACCub2021.setQta458( dto.getQta458() );
        gpxDACCub2021.setImp459( dto.getImp459() );
        gpxDACCub2021.setQta461( dto.getQta461() );
        gpxDACCub2021.setCod462( dto.getCod462() );
        gpxDACCub2021.setImp463( dto.getImp463() );
        gpxDACCub2021.setCod464( dto.getCod464() );
        gpxDACCub2021.setImp465( dto.getImp465() );
        gpxDACCub2021.setCod466( dto.getCod466() );
        gpxDACCub2021.setImp467( dto.getImp467() );
        gpxDACCub2021.setImp468( dto.getImp468() );
        gpxDACCub2021.setImp469( dto.getImp469() );
        gpxDACCub2021.setImp470( dto.getImp470() );
        gpxDACCub2021.setImp471( dto.getImp471() );
        gpxDACCub2021.setFlg472( dto.getFlg472() );
        gpxDACCub2021.setCod473( dto.getCod473() );
        gpxDACCub2021.setImp474( dto.getImp474() );
        // Cua is resolved and cast to GpxDACCua2021, as in copyFieldsFromDtoToDac.
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp475( dto.getImp475() );
        gpxDACCub2021.setImp476( dto.getImp476() );
        gpxDACCub2021.setFlg478( dto.getFlg478() );
        gpxDACCub2021.setImp479( dto.getImp479() );
        gpxDACCub2021.setImp480( dto.getImp480() );

        // Adding a value to this pair means adding it here, in toDTO and in
        // copyFieldsFromDtoToDac, because each routine names its fields one by one.
        return gpxDACCub2021;
    }
}
