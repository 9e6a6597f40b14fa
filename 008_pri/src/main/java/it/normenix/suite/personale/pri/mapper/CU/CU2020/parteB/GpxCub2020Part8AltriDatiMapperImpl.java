/*
 * Converts between GpxDACCub2020 and GpxDTOCub2020Part8AltriDati in both directions, over single
 * objects, arrays and lists. Unlike the Part7 and Part9 mappers in this package, it has no nested
 * sub-mappers. Apart from messages and Cua, every field is a plain Imp, Qta, Cod or Flg value
 * copied unchanged. The collection methods check for null, size the result to the input and
 * delegate each element to the single-object toDTO or toDAC. Only the DAC-to-DTO ones call
 * loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part8AltriDati;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2020Part8AltriDatiMapperImpl extends GpxCub2020Part8AltriDatiMapper {

    /**
     * The only two collaborators, each obtained from MapStruct's Mappers factory at construction
     * time.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array to array: slot i receives toDTO of the i-th DAC. An empty input gives an empty array,
     * and a null DAC gives a null slot, since toDTO returns null for it.
     */
    @Override
    public GpxDTOCub2020Part8AltriDati[] toDTO(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part8AltriDati[] gpxDTOCub2020Part8AltriDatiTmp = new GpxDTOCub2020Part8AltriDati[dacs.length];
        // The cache call runs once, with the empty result array and the full source, before the
        // first element is converted. Moving it inside or after the loop would change what the
        // per-element toDTO calls find.
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part8AltriDatiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part8AltriDatiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part8AltriDatiTmp;
    }

    /**
     * List to list: the result capacity equals the input size, and elements are appended in
     * iteration order.
     */
    @Override
    public List<GpxDTOCub2020Part8AltriDati> toDTO(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part8AltriDati> list = new ArrayList<GpxDTOCub2020Part8AltriDati>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single cache call and per-element delegation.
     */
    @Override
    public List<GpxDTOCub2020Part8AltriDati> toDTOList(GpxDACCub2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2020Part8AltriDati> list = new ArrayList<GpxDTOCub2020Part8AltriDati>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            list.add( toDTO( gpxDACCub2020 ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i ties each converted element to its iteration position, so
     * a two-element list fills slots 0 and 1.
     */
    @Override
    public GpxDTOCub2020Part8AltriDati[] toDTOArray(List<GpxDACCub2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2020Part8AltriDati[] gpxDTOCub2020Part8AltriDatiTmp = new GpxDTOCub2020Part8AltriDati[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2020Part8AltriDatiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2020 gpxDACCub2020 : dacs ) {
            gpxDTOCub2020Part8AltriDatiTmp[i] = toDTO( gpxDACCub2020 );
            i++;
        }

        return gpxDTOCub2020Part8AltriDatiTmp;
    }

    /**
     * No cache is loaded for the DTO-to-DAC direction. Each element goes directly to toDAC, and
     * null elements stay null.
     */
    @Override
    public GpxDACCub2020[] toDAC(GpxDTOCub2020Part8AltriDati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.length];
        int i = 0;
        for ( GpxDTOCub2020Part8AltriDati gpxDTOCub2020Part8AltriDati : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part8AltriDati );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * List version of the array method above. The size and order of the input are preserved.
     */
    @Override
    public List<GpxDACCub2020> toDAC(List<GpxDTOCub2020Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.size() );
        for ( GpxDTOCub2020Part8AltriDati gpxDTOCub2020Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part8AltriDati ) );
        }

        return list;
    }

    /**
     * Array of DTOs to a list of DACs, one toDAC call per element.
     */
    @Override
    public List<GpxDACCub2020> toDACList(GpxDTOCub2020Part8AltriDati[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2020> list = new ArrayList<GpxDACCub2020>( dtos.length );
        for ( GpxDTOCub2020Part8AltriDati gpxDTOCub2020Part8AltriDati : dtos ) {
            list.add( toDAC( gpxDTOCub2020Part8AltriDati ) );
        }

        return list;
    }

    /**
     * List of DTOs to an array of DACs, filled by position in iteration order.
     */
    @Override
    public GpxDACCub2020[] toDACArray(List<GpxDTOCub2020Part8AltriDati> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2020[] gpxDACCub2020Tmp = new GpxDACCub2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2020Part8AltriDati gpxDTOCub2020Part8AltriDati : dtos ) {
            gpxDACCub2020Tmp[i] = toDAC( gpxDTOCub2020Part8AltriDati );
            i++;
        }

        return gpxDACCub2020Tmp;
    }

    /**
     * Copies into the dac supplied by the caller, then returns it. A null dto returns null without
     * touching dac. Otherwise dac must not be null, since its setters are called directly.
     */
    @Override
    public GpxDACCub2020 copyFieldsFromDtoToDac(GpxDTOCub2020Part8AltriDati dto, GpxDACCub2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field list and order mirror toDAC below. Keep both in step when a field is added or
        // removed, or the two DTO-to-DAC paths will diverge.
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
        // Cua is written last here, unlike in Part7. It is resolved through cdtMapper.resolve with
        // the target class, and the result is cast to GpxDACCua2018.
        dac.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return dac;
    }

    /**
     * Creates a new DTO and offers it to resolveProxy first. A non-null answer is returned
     * immediately, cast to GpxDTOCub2020Part8AltriDati, and the field copies below are skipped for
     * it.
     */
    @Override
    public GpxDTOCub2020Part8AltriDati toDTO(GpxDACCub2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2020Part8AltriDati gpxDTOCub2020Part8AltriDati = new GpxDTOCub2020Part8AltriDati();
        GpxDTOCub2020Part8AltriDati target = (GpxDTOCub2020Part8AltriDati) cdtMapper.resolveProxy( gpxDTOCub2020Part8AltriDati, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through msgMessagesMapper. The scalar fields that follow are copied
        // unchanged, with no conversion or defaulting of nulls.
        gpxDTOCub2020Part8AltriDati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2020Part8AltriDati.setCRUD( dac.getCRUD() );
        gpxDTOCub2020Part8AltriDati.setPkid( dac.getPkid() );
        gpxDTOCub2020Part8AltriDati.setImp455( dac.getImp455() );
        gpxDTOCub2020Part8AltriDati.setImp456( dac.getImp456() );
        gpxDTOCub2020Part8AltriDati.setImp457( dac.getImp457() );
        gpxDTOCub2020Part8AltriDati.setQta458( dac.getQta458() );
        gpxDTOCub2020Part8AltriDati.setImp459( dac.getImp459() );
        gpxDTOCub2020Part8AltriDati.setQta461( dac.getQta461() );
        gpxDTOCub2020Part8AltriDati.setCod462( dac.getCod462() );
        gpxDTOCub2020Part8AltriDati.setImp463( dac.getImp463() );
        gpxDTOCub2020Part8AltriDati.setCod464( dac.getCod464() );
        gpxDTOCub2020Part8AltriDati.setImp465( dac.getImp465() );
        gpxDTOCub2020Part8AltriDati.setCod466( dac.getCod466() );
        gpxDTOCub2020Part8AltriDati.setImp467( dac.getImp467() );
        gpxDTOCub2020Part8AltriDati.setImp468( dac.getImp468() );
        gpxDTOCub2020Part8AltriDati.setImp469( dac.getImp469() );
        gpxDTOCub2020Part8AltriDati.setImp470( dac.getImp470() );
        gpxDTOCub2020Part8AltriDati.setImp471( dac.getImp471() );
        gpxDTOCub2020Part8AltriDati.setFlg472( dac.getFlg472() );
        gpxDTOCub2020Part8AltriDati.setCod473( dac.getCod473() );
        gpxDTOCub2020Part8AltriDati.setImp474( dac.getImp474() );
        // The reverse of the resolve step in toDAC: the DAC's Cua is turned into a DTO value by
        // the static CdtMapper.toCdtDTOPkLite.
        gpxDTOCub2020Part8AltriDati.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // resolveToString is called only after every field, including Cua, has been set, so it
        // sees the complete DTO alongside its source DAC.
        CdtMapper.resolveToString( gpxDTOCub2020Part8AltriDati, dac );

        return gpxDTOCub2020Part8AltriDati;
    }

    /**
     * The target DAC comes from cdtMapper.lookup, given the dto and the class, rather than from
     * new. The fields are then overwritten on that returned instance.
     */
    @Override
    public GpxDACCub2020 toDAC(GpxDTOCub2020Part8AltriDati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2020 gpxDACCub2020 = (GpxDACCub2020) cdtMapper.lookup( dto, GpxDACCub2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2020 );
        gpxDACCub2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2020.setPkid( dto.getPkid() );
        gpxDACCub2020.setCRUD( dto.getCRUD() );
        gpxDACCub2020.setImp455( dto.getImp455() );
        gpxDACCub2020.setImp456( dto.getImp456() );
        gpxDACCub2020.setImp457( dto.getImp457() );
        gpxDACCub2020.setQta458( dto.getQta458() );
        gpxDACCub2020.setImp459( dto.getImp459() );
        gpxDACCub2020.setQta461( dto.getQta461() );
        gpxDACCub2020.setCod462( dto.getCod462() );
        gpxDACCub2020.setImp463( dto.getImp463() );
        gpxDACCub2020.setCod464( dto.getCod464() );
        gpxDACCub2020.setImp465( dto.getImp465() );
        gpxDACCub2020.setCod466( dto.getCod466() );
        gpxDACCub2020.setImp467( dto.getImp467() );
        gpxDACCub2020.setImp468( dto.getImp468() );
        gpxDACCub2020.setImp469( dto.getImp469() );
        gpxDACCub2020.setImp470( dto.getImp470() );
        gpxDACCub2020.setImp471( dto.getImp471() );
        gpxDACCub2020.setFlg472( dto.getFlg472() );
        gpxDACCub2020.setCod473( dto.getCod473() );
        gpxDACCub2020.setImp474( dto.getImp474() );
        // Same Cua handling as in copyFieldsFromDtoToDac: resolve, then cast to GpxDACCua2018.
        gpxDACCub2020.setCua( (GpxDACCua2018) cdtMapper.resolve( dto.getCua(), GpxDACCua2018.class ) );

        return gpxDACCub2020;
    }
}
