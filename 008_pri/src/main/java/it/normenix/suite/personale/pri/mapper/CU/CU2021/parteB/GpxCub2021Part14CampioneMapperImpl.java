/*
 * Converts between GpxDACCub2021 records and GpxDTOCub2021Part14Campione objects in both
 * directions, one at a time or as arrays and lists. Each array or list method checks for null,
 * sizes its result to the input and delegates every element to the single-object toDTO or toDAC.
 * The DTO direction first gives the whole batch to cdtMapper.loadUserLogCache. It then builds a
 * fresh DTO unless cdtMapper.resolveProxy supplies one. The DAC direction starts from the object
 * returned by cdtMapper.lookup and overwrites its messages, pkid, CRUD, the Cua link and the
 * eleven Imp761 to Imp775 amounts.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.parteB.GpxDTOCub2021Part14Campione;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2021Part14CampioneMapperImpl extends GpxCub2021Part14CampioneMapper {

    /**
     * Shared helpers obtained once per mapper instance through Mappers.getMapper; every conversion
     * method below goes through these two fields rather than creating its own.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array to array: a null input gives null, an empty array gives an empty array, and a null
     * element gives null at the same index, because the single-object toDTO returns null for it;
     * for example {a, null, b} becomes a length-3 array whose index 1 is null.
     */
    @Override
    public GpxDTOCub2021Part14Campione[] toDTO(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part14Campione[] gpxDTOCub2021Part14CampioneTmp = new GpxDTOCub2021Part14Campione[dacs.length];
        // The cache call receives the still-empty result array together with all sources, once,
        // before any element is converted, so it runs ahead of every per-element toDTO call below.
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part14CampioneTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part14CampioneTmp;
    }

    /**
     * List to list with the same null, empty and null-element rules as the array version; the
     * ArrayList is pre-sized to the input size, and order is kept because elements are appended in
     * iteration order.
     */
    @Override
    public List<GpxDTOCub2021Part14Campione> toDTO(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part14Campione> list = new ArrayList<GpxDTOCub2021Part14Campione>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * Array input, list output; otherwise the same steps as the array version, including the
     * single loadUserLogCache call before the loop.
     */
    @Override
    public List<GpxDTOCub2021Part14Campione> toDTOList(GpxDACCub2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2021Part14Campione> list = new ArrayList<GpxDTOCub2021Part14Campione>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            list.add( toDTO( gpxDACCub2021 ) );
        }

        return list;
    }

    /**
     * List input, array output; the array length is taken from dacs.size() and i advances once per
     * element, so each result sits at its source's position.
     */
    @Override
    public GpxDTOCub2021Part14Campione[] toDTOArray(List<GpxDACCub2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2021Part14Campione[] gpxDTOCub2021Part14CampioneTmp = new GpxDTOCub2021Part14Campione[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2021Part14CampioneTmp, dacs );
        int i = 0;
        for ( GpxDACCub2021 gpxDACCub2021 : dacs ) {
            gpxDTOCub2021Part14CampioneTmp[i] = toDTO( gpxDACCub2021 );
            i++;
        }

        return gpxDTOCub2021Part14CampioneTmp;
    }

    /**
     * Unlike the DTO direction, none of the DAC-building collection methods touches
     * loadUserLogCache; each element goes straight to the single-object toDAC, so a null DTO
     * yields a null entry.
     */
    @Override
    public GpxDACCub2021[] toDAC(GpxDTOCub2021Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.length];
        int i = 0;
        for ( GpxDTOCub2021Part14Campione gpxDTOCub2021Part14Campione : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part14Campione );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    @Override
    public List<GpxDACCub2021> toDAC(List<GpxDTOCub2021Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.size() );
        for ( GpxDTOCub2021Part14Campione gpxDTOCub2021Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part14Campione ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2021> toDACList(GpxDTOCub2021Part14Campione[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2021> list = new ArrayList<GpxDACCub2021>( dtos.length );
        for ( GpxDTOCub2021Part14Campione gpxDTOCub2021Part14Campione : dtos ) {
            list.add( toDAC( gpxDTOCub2021Part14Campione ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2021[] toDACArray(List<GpxDTOCub2021Part14Campione> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2021[] gpxDACCub2021Tmp = new GpxDACCub2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2021Part14Campione gpxDTOCub2021Part14Campione : dtos ) {
            gpxDACCub2021Tmp[i] = toDAC( gpxDTOCub2021Part14Campione );
            i++;
        }

        return gpxDACCub2021Tmp;
    }

    /**
     * Writes the DTO's values into a DAC the caller already holds and returns that same object. A
     * null dto returns null and leaves dac untouched, but dac itself has no null check, and its
     * setters are called directly.
     */
    @Override
    public GpxDACCub2021 copyFieldsFromDtoToDac(GpxDTOCub2021Part14Campione dto, GpxDACCub2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // Pkid and CRUD are overwritten too, so after this call the DAC carries the DTO's identity
        // and CRUD value, not its previous ones.
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO keeps Cua in the form made by CdtMapper.toCdtDTOPkLite; cdtMapper.resolve turns
        // it back into an object that is cast to GpxDACCua2021.
        dac.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        dac.setImp761( dto.getImp761() );
        dac.setImp762( dto.getImp762() );
        dac.setImp763( dto.getImp763() );
        dac.setImp764( dto.getImp764() );
        dac.setImp765( dto.getImp765() );
        dac.setImp766( dto.getImp766() );
        dac.setImp771( dto.getImp771() );
        dac.setImp772( dto.getImp772() );
        dac.setImp773( dto.getImp773() );
        dac.setImp774( dto.getImp774() );
        dac.setImp775( dto.getImp775() );

        return dac;
    }

    /**
     * If resolveProxy returns a non-null object, that object is returned as is, and the freshly
     * created DTO is dropped before any field is copied. Only when it returns null are the fields
     * below filled in.
     */
    @Override
    public GpxDTOCub2021Part14Campione toDTO(GpxDACCub2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2021Part14Campione gpxDTOCub2021Part14Campione = new GpxDTOCub2021Part14Campione();
        GpxDTOCub2021Part14Campione target = (GpxDTOCub2021Part14Campione) cdtMapper.resolveProxy( gpxDTOCub2021Part14Campione, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2021Part14Campione.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2021Part14Campione.setCRUD( dac.getCRUD() );
        gpxDTOCub2021Part14Campione.setPkid( dac.getPkid() );
        // Only the light form of the linked Cua record is stored in the DTO, through the static
        // CdtMapper.toCdtDTOPkLite, not a full mapping of that record.
        gpxDTOCub2021Part14Campione.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2021Part14Campione.setImp761( dac.getImp761() );
        gpxDTOCub2021Part14Campione.setImp762( dac.getImp762() );
        gpxDTOCub2021Part14Campione.setImp763( dac.getImp763() );
        gpxDTOCub2021Part14Campione.setImp764( dac.getImp764() );
        gpxDTOCub2021Part14Campione.setImp765( dac.getImp765() );
        gpxDTOCub2021Part14Campione.setImp766( dac.getImp766() );
        gpxDTOCub2021Part14Campione.setImp771( dac.getImp771() );
        gpxDTOCub2021Part14Campione.setImp772( dac.getImp772() );
        gpxDTOCub2021Part14Campione.setImp773( dac.getImp773() );
        gpxDTOCub2021Part14Campione.setImp774( dac.getImp774() );
        gpxDTOCub2021Part14Campione.setImp775( dac.getImp775() );
        // Runs after every field has been set, so it receives the completed DTO together with its
        // source DAC.
        CdtMapper.resolveToString( gpxDTOCub2021Part14Campione, dac );

        return gpxDTOCub2021Part14Campione;
    }

    /**
     * The target DAC comes from cdtMapper.lookup rather than a constructor, and resolveFakeProxy
     * is then called on it before any field is written.
     */
    @Override
    public GpxDACCub2021 toDAC(GpxDTOCub2021Part14Campione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2021 gpxDACCub2021 = (GpxDACCub2021) cdtMapper.lookup( dto, GpxDACCub2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2021 );
        gpxDACCub2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2021.setPkid( dto.getPkid() );
        gpxDACCub2021.setCRUD( dto.getCRUD() );
        gpxDACCub2021.setCua( (GpxDACCua2021) cdtMapper.resolve( dto.getCua(), GpxDACCua2021.class ) );
        gpxDACCub2021.setImp761( dto.getImp761() );
        gpxDACCub2021.setImp762( dto.getImp762() );
        gpxDACCub2021.setImp763( dto.getImp763() );
        gpxDACCub2021.setImp764( dto.getImp764() );
        gpxDACCub2021.setImp765( dto.getImp765() );
        gpxDACCub2021.setImp766( dto.getImp766() );
        gpxDACCub2021.setImp771( dto.getImp771() );
        gpxDACCub2021.setImp772( dto.getImp772() );
        gpxDACCub2021.setImp773( dto.getImp773() );
        gpxDACCub2021.setImp774( dto.getImp774() );
        gpxDACCub2021.setImp775( dto.getImp775() );

        return gpxDACCub2021;
    }
}
