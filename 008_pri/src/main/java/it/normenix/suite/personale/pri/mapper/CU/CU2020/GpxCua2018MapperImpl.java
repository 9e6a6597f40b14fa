/*
 * Converts GpxDACCua2018 objects to GpxDTOCua2018 and back, one at a time or in arrays and lists.
 * The single-object toDTO either returns whatever cdtMapper.resolveProxy supplies or builds a new
 * DTO field by field. Along the way it turns the insert and update user ids into user-log objects
 * and the Cu770, Persona and Docdocumenti links into lite references. The DAC direction undoes
 * this with cdtMapper.resolve: toDAC writes onto an object obtained from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac writes onto the object the caller passes, and both copy the same fields.
 * Each array and list method returns null for null input, delegates per element to the
 * single-object method and keeps the input's length and order.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCua2018;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Subclass of GpxCua2018Mapper in which the two single-object methods do all the field work and
 * every array or list method only loops over them.
 */
public class GpxCua2018MapperImpl extends GpxCua2018Mapper {

    /**
     * Each mapper instance fetches both helpers once through Mappers.getMapper and reuses them on
     * every call; neither is reassigned afterwards.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCua2018[] toDTO(GpxDACCua2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is filled by index, so entry i always comes from dacs[i]. A null element
        // becomes a null entry because toDTO(null) returns null: for example, an input of [a,
        // null, b] gives [dto(a), null, dto(b)].
        GpxDTOCua2018[] gpxDTOCua2018Tmp = new GpxDTOCua2018[dacs.length];
        // Runs once per batch, before any element is mapped, while the array still holds only
        // nulls. It sees every source at once, which a call placed inside the loop would not.
        cdtMapper.loadUserLogCache( gpxDTOCua2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCua2018 gpxDACCua2018 : dacs ) {
            gpxDTOCua2018Tmp[i] = toDTO( gpxDACCua2018 );
            i++;
        }

        return gpxDTOCua2018Tmp;
    }

    @Override
    public List<GpxDTOCua2018> toDTO(List<GpxDACCua2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to dacs.size() but starts empty, so loadUserLogCache sees an empty
        // target here, just as the array variant sees one full of nulls.
        List<GpxDTOCua2018> list = new ArrayList<GpxDTOCua2018>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2018 gpxDACCua2018 : dacs ) {
            list.add( toDTO( gpxDACCua2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCua2018> toDTOList(GpxDACCua2018[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array in and list out. The order follows the array index, and the list ends up with
        // exactly dacs.length entries, including nulls.
        List<GpxDTOCua2018> list = new ArrayList<GpxDTOCua2018>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCua2018 gpxDACCua2018 : dacs ) {
            list.add( toDTO( gpxDACCua2018 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCua2018[] toDTOArray(List<GpxDACCua2018> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in and array out. The array is sized from dacs.size(), and the loop fills it in the
        // list's iteration order.
        GpxDTOCua2018[] gpxDTOCua2018Tmp = new GpxDTOCua2018[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCua2018Tmp, dacs );
        int i = 0;
        for ( GpxDACCua2018 gpxDACCua2018 : dacs ) {
            gpxDTOCua2018Tmp[i] = toDTO( gpxDACCua2018 );
            i++;
        }

        return gpxDTOCua2018Tmp;
    }

    @Override
    public GpxDACCua2018[] toDAC(GpxDTOCua2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-direction collection methods never call loadUserLogCache. Each element goes
        // through toDAC on its own, so each one does its own cdtMapper.lookup.
        GpxDACCua2018[] gpxDACCua2018Tmp = new GpxDACCua2018[dtos.length];
        int i = 0;
        for ( GpxDTOCua2018 gpxDTOCua2018 : dtos ) {
            gpxDACCua2018Tmp[i] = toDAC( gpxDTOCua2018 );
            i++;
        }

        return gpxDACCua2018Tmp;
    }

    @Override
    public List<GpxDACCua2018> toDAC(List<GpxDTOCua2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO is converted independently, so an exception from one toDAC call stops the loop
        // and discards the partly built list.
        List<GpxDACCua2018> list = new ArrayList<GpxDACCua2018>( dtos.size() );
        for ( GpxDTOCua2018 gpxDTOCua2018 : dtos ) {
            list.add( toDAC( gpxDTOCua2018 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCua2018> toDACList(GpxDTOCua2018[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same as the list-to-list variant, but the source is an array. A null dto element adds a
        // null entry, so the size still matches dtos.length.
        List<GpxDACCua2018> list = new ArrayList<GpxDACCua2018>( dtos.length );
        for ( GpxDTOCua2018 gpxDTOCua2018 : dtos ) {
            list.add( toDAC( gpxDTOCua2018 ) );
        }

        return list;
    }

    @Override
    public GpxDACCua2018[] toDACArray(List<GpxDTOCua2018> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Filled in the list's iteration order, so index i holds the conversion of the i-th DTO.
        GpxDACCua2018[] gpxDACCua2018Tmp = new GpxDACCua2018[dtos.size()];
        int i = 0;
        for ( GpxDTOCua2018 gpxDTOCua2018 : dtos ) {
            gpxDACCua2018Tmp[i] = toDAC( gpxDTOCua2018 );
            i++;
        }

        return gpxDACCua2018Tmp;
    }

    /**
     * Writes the same fields as toDAC onto a caller-supplied dac and returns that same instance.
     * With a null dto it returns null and leaves dac untouched; otherwise dac must be non-null,
     * because every setter below is called on it.
     */
    @Override
    public GpxDACCua2018 copyFieldsFromDtoToDac(GpxDTOCua2018 dto, GpxDACCua2018 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The messages container is converted through msgMessagesMapper rather than copied by
        // reference, and this mirrors toMsgDTOContainer in toDTO.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user-log objects, and resolve turns each back into a plain Long id,
        // reversing toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This plain copy is not the final word on countUpd: resolveCountUpd runs after all the
        // other copies, and whatever it sets overrides this value.
        dac.setCountUpd( dto.getCountUpd() );
        // From here to the address fields, each property is copied unchanged and in the same order
        // as in toDAC. A property added to one method must also be added to the other, or the two
        // paths will disagree.
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        dac.setFlgProvvisorio( dto.getFlgProvvisorio() );
        dac.setQtaProgservtel( dto.getQtaProgservtel() );
        dac.setQtaProtservtel( dto.getQtaProtservtel() );
        dac.setCodStatoinvio( dto.getCodStatoinvio() );
        dac.setDtaInviomail( dto.getDtaInviomail() );
        dac.setDtaUltvisport( dto.getDtaUltvisport() );
        dac.setDtaArchiviazione( dto.getDtaArchiviazione() );
        dac.setCodModarc( dto.getCodModarc() );
        dac.setCodStatoarc( dto.getCodStatoarc() );
        dac.setCod044( dto.getCod044() );
        dac.setFlg043( dto.getFlg043() );
        dac.setDes0423( dto.getDes0423() );
        dac.setDes0422( dto.getDes0422() );
        dac.setDes042( dto.getDes042() );
        dac.setDes0413( dto.getDes0413() );
        dac.setDes0412( dto.getDes0412() );
        dac.setDes041( dto.getDes041() );
        dac.setCfs040( dto.getCfs040() );
        dac.setCfs030( dto.getCfs030() );
        dac.setDes027( dto.getDes027() );
        dac.setCod026( dto.getCod026() );
        dac.setCod025( dto.getCod025() );
        dac.setDes0243( dto.getDes0243() );
        dac.setDes0242( dto.getDes0242() );
        dac.setDes024( dto.getDes024() );
        dac.setDes023( dto.getDes023() );
        dac.setCod022( dto.getCod022() );
        dac.setCod021( dto.getCod021() );
        dac.setDes0203( dto.getDes0203() );
        dac.setDes0202( dto.getDes0202() );
        dac.setDes020( dto.getDes020() );
        dac.setCod011( dto.getCod011() );
        dac.setCod010( dto.getCod010() );
        dac.setCod009( dto.getCod009() );
        dac.setCod008( dto.getCod008() );
        dac.setCod007( dto.getCod007() );
        dac.setDes0063( dto.getDes0063() );
        dac.setDes0062( dto.getDes0062() );
        dac.setDes006( dto.getDes006() );
        dac.setDta005( dto.getDta005() );
        dac.setCod004( dto.getCod004() );
        dac.setDes003( dto.getDes003() );
        dac.setDes002( dto.getDes002() );
        dac.setCfs001( dto.getCfs001() );
        dac.setCfs000( dto.getCfs000() );
        dac.setDtaCalcolo( dto.getDtaCalcolo() );
        dac.setIndirizzo( dto.getIndirizzo() );
        dac.setEmail( dto.getEmail() );
        dac.setDomicilioFisc( dto.getDomicilioFisc() );
        dac.setDomicilio( dto.getDomicilio() );
        // toDTO stores these three links as lite references through toCdtDTOPkLite, and resolve
        // maps each one back to its DAC type given by the class argument.
        dac.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the dac argument itself, so callers can ignore the return value
        // or chain on it.
        return dac;
    }

    @Override
    public GpxDTOCua2018 toDTO(GpxDACCua2018 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is created first because resolveProxy takes it as an argument. When
        // resolveProxy returns a non-null object, that object is returned and the fresh DTO is
        // dropped without any field being copied.
        GpxDTOCua2018 gpxDTOCua2018 = new GpxDTOCua2018();
        GpxDTOCua2018 target = (GpxDTOCua2018) cdtMapper.resolveProxy( gpxDTOCua2018, dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through msgMessagesMapper; toDAC reverses this with toMsgDacContainer.
        gpxDTOCua2018.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCua2018.setCRUD( dac.getCRUD() );
        gpxDTOCua2018.setPkid( dac.getPkid() );
        gpxDTOCua2018.setDataIns( dac.getDataIns() );
        // The raw user id from the DAC becomes a user-log object through cdtMapper; toDAC turns it
        // back into a Long with resolve.
        gpxDTOCua2018.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCua2018.setDataUpd( dac.getDataUpd() );
        gpxDTOCua2018.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        // countUpd is copied as is in this direction; only the DAC direction adjusts it afterwards
        // with resolveCountUpd.
        gpxDTOCua2018.setCountUpd( dac.getCountUpd() );
        // Each scalar property from here to Domicilio is copied with no conversion. The same list
        // appears in toDAC and copyFieldsFromDtoToDac.
        gpxDTOCua2018.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTOCua2018.setAppPrefix( dac.getAppPrefix() );
        gpxDTOCua2018.setQtaAnnoestraz( dac.getQtaAnnoestraz() );
        gpxDTOCua2018.setFlgProvvisorio( dac.getFlgProvvisorio() );
        gpxDTOCua2018.setQtaProgservtel( dac.getQtaProgservtel() );
        gpxDTOCua2018.setQtaProtservtel( dac.getQtaProtservtel() );
        gpxDTOCua2018.setCodStatoinvio( dac.getCodStatoinvio() );
        gpxDTOCua2018.setDtaInviomail( dac.getDtaInviomail() );
        gpxDTOCua2018.setDtaUltvisport( dac.getDtaUltvisport() );
        gpxDTOCua2018.setDtaArchiviazione( dac.getDtaArchiviazione() );
        gpxDTOCua2018.setCodModarc( dac.getCodModarc() );
        gpxDTOCua2018.setCodStatoarc( dac.getCodStatoarc() );
        gpxDTOCua2018.setCod044( dac.getCod044() );
        gpxDTOCua2018.setFlg043( dac.getFlg043() );
        gpxDTOCua2018.setDes0423( dac.getDes0423() );
        gpxDTOCua2018.setDes0422( dac.getDes0422() );
        gpxDTOCua2018.setDes042( dac.getDes042() );
        gpxDTOCua2018.setDes0413( dac.getDes0413() );
        gpxDTOCua2018.setDes0412( dac.getDes0412() );
        gpxDTOCua2018.setDes041( dac.getDes041() );
        gpxDTOCua2018.setCfs040( dac.getCfs040() );
        gpxDTOCua2018.setCfs030( dac.getCfs030() );
        gpxDTOCua2018.setDes027( dac.getDes027() );
        gpxDTOCua2018.setCod026( dac.getCod026() );
        gpxDTOCua2018.setCod025( dac.getCod025() );
        gpxDTOCua2018.setDes0243( dac.getDes0243() );
        gpxDTOCua2018.setDes0242( dac.getDes0242() );
        gpxDTOCua2018.setDes024( dac.getDes024() );
        gpxDTOCua2018.setDes023( dac.getDes023() );
        gpxDTOCua2018.setCod022( dac.getCod022() );
        gpxDTOCua2018.setCod021( dac.getCod021() );
        gpxDTOCua2018.setDes0203( dac.getDes0203() );
        gpxDTOCua2018.setDes0202( dac.getDes0202() );
        gpxDTOCua2018.setDes020( dac.getDes020() );
        gpxDTOCua2018.setCod011( dac.getCod011() );
        gpxDTOCua2018.setCod010( dac.getCod010() );
        gpxDTOCua2018.setCod009( dac.getCod009() );
        gpxDTOCua2018.setCod008( dac.getCod008() );
        gpxDTOCua2018.setCod007( dac.getCod007() );
        gpxDTOCua2018.setDes0063( dac.getDes0063() );
        gpxDTOCua2018.setDes0062( dac.getDes0062() );
        gpxDTOCua2018.setDes006( dac.getDes006() );
        gpxDTOCua2018.setDta005( dac.getDta005() );
        gpxDTOCua2018.setCod004( dac.getCod004() );
        gpxDTOCua2018.setDes003( dac.getDes003() );
        gpxDTOCua2018.setDes002( dac.getDes002() );
        gpxDTOCua2018.setCfs001( dac.getCfs001() );
        gpxDTOCua2018.setCfs000( dac.getCfs000() );
        gpxDTOCua2018.setDtaCalcolo( dac.getDtaCalcolo() );
        gpxDTOCua2018.setIndirizzo( dac.getIndirizzo() );
        gpxDTOCua2018.setEmail( dac.getEmail() );
        gpxDTOCua2018.setDomicilioFisc( dac.getDomicilioFisc() );
        gpxDTOCua2018.setDomicilio( dac.getDomicilio() );
        // Each linked DAC object is reduced to a lite reference by the static toCdtDTOPkLite
        // rather than mapped in full, so the DTO carries no nested copies of these objects.
        gpxDTOCua2018.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTOCua2018.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOCua2018.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        // Runs last so that it sees the fully populated DTO. Moving it above the field copies
        // would hand it an object that is still mostly empty.
        CdtMapper.resolveToString( gpxDTOCua2018, dac );

        return gpxDTOCua2018;
    }

    @Override
    public GpxDACCua2018 toDAC(GpxDTOCua2018 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup rather than a constructor. Each field set below replaces
        // what the looked-up object held, so only properties this method never sets keep their
        // earlier values.
        GpxDACCua2018 gpxDACCua2018 = (GpxDACCua2018) cdtMapper.lookup( dto, GpxDACCua2018.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCua2018 );
        // Messages are rebuilt from the DTO and replace any container already on the looked-up
        // object.
        gpxDACCua2018.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCua2018.setPkid( dto.getPkid() );
        gpxDACCua2018.setCRUD( dto.getCRUD() );
        gpxDACCua2018.setDataIns( dto.getDataIns() );
        gpxDACCua2018.setDataUpd( dto.getDataUpd() );
        // The insert and update user-log objects are resolved back into Long ids, the reverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACCua2018.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCua2018.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This copy is provisional: resolveCountUpd runs after all the other copies and decides
        // the final countUpd.
        gpxDACCua2018.setCountUpd( dto.getCountUpd() );
        gpxDACCua2018.setFlgBloccato( dto.getFlgBloccato() );
        gpxDACCua2018.setAppPrefix( dto.getAppPrefix() );
        gpxDACCua2018.setQtaAnnoestraz( dto.getQtaAnnoestraz() );
        gpxDACCua2018.setFlgProvvisorio( dto.getFlgProvvisorio() );
        gpxDACCua2018.setQtaProgservtel( dto.getQtaProgservtel() );
        gpxDACCua2018.setQtaProtservtel( dto.getQtaProtservtel() );
        gpxDACCua2018.setCodStatoinvio( dto.getCodStatoinvio() );
        gpxDACCua2018.setDtaInviomail( dto.getDtaInviomail() );
        gpxDACCua2018.setDtaUltvisport( dto.getDtaUltvisport() );
        gpxDACCua2018.setDtaArchiviazione( dto.getDtaArchiviazione() );
        gpxDACCua2018.setCodModarc( dto.getCodModarc() );
        gpxDACCua2018.setCodStatoarc( dto.getCodStatoarc() );
        gpxDACCua2018.setCod044( dto.getCod044() );
        gpxDACCua2018.setFlg043( dto.getFlg043() );
        gpxDACCua2018.setDes0423( dto.getDes0423() );
        gpxDACCua2018.setDes0422( dto.getDes0422() );
        gpxDACCua2018.setDes042( dto.getDes042() );
        gpxDACCua2018.setDes0413( dto.getDes0413() );
        gpxDACCua2018.setDes0412( dto.getDes0412() );
        gpxDACCua2018.setDes041( dto.getDes041() );
        gpxDACCua2018.setCfs040( dto.getCfs040() );
        gpxDACCua2018.setCfs030( dto.getCfs030() );
        gpxDACCua2018.setDes027( dto.getDes027() );
        gpxDACCua2018.setCod026( dto.getCod026() );
        gpxDACCua2018.setCod025( dto.getCod025() );
        gpxDACCua2018.setDes0243( dto.getDes0243() );
        gpxDACCua2018.setDes0242( dto.getDes0242() );
        gpxDACCua2018.setDes024( dto.getDes024() );
        gpxDACCua2018.setDes023( dto.getDes023() );
        gpxDACCua2018.setCod022( dto.getCod022() );
        gpxDACCua2018.setCod021( dto.getCod021() );
        gpxDACCua2018.setDes0203( dto.getDes0203() );
        gpxDACCua2018.setDes0202( dto.getDes0202() );
        gpxDACCua2018.setDes020( dto.getDes020() );
        gpxDACCua2018.setCod011( dto.getCod011() );
        gpxDACCua2018.setCod010( dto.getCod010() );
        gpxDACCua2018.setCod009( dto.getCod009() );
        gpxDACCua2018.setCod008( dto.getCod008() );
        gpxDACCua2018.setCod007( dto.getCod007() );
        gpxDACCua2018.setDes0063( dto.getDes0063() );
        gpxDACCua2018.setDes0062( dto.getDes0062() );
        gpxDACCua2018.setDes006( dto.getDes006() );
        gpxDACCua2018.setDta005( dto.getDta005() );
        gpxDACCua2018.setCod004( dto.getCod004() );
        gpxDACCua2018.setDes003( dto.getDes003() );
        gpxDACCua2018.setDes002( dto.getDes002() );
        gpxDACCua2018.setCfs001( dto.getCfs001() );
        gpxDACCua2018.setCfs000( dto.getCfs000() );
        gpxDACCua2018.setDtaCalcolo( dto.getDtaCalcolo() );
        gpxDACCua2018.setIndirizzo( dto.getIndirizzo() );
        gpxDACCua2018.setEmail( dto.getEmail() );
        gpxDACCua2018.setDomicilioFisc( dto.getDomicilioFisc() );
        gpxDACCua2018.setDomicilio( dto.getDomicilio() );
        // These three references are resolved back to full DAC types from the lite references that
        // toDTO produced with toCdtDTOPkLite.
        gpxDACCua2018.setCu770( (GpxDACCu770) cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDACCua2018.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACCua2018.setDocdocumenti( (DocDACDocumenti) cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCua2018 );

        // The result is the object obtained from lookup, populated in place, rather than a fresh
        // instance.
        return gpxDACCua2018;
    }
}
