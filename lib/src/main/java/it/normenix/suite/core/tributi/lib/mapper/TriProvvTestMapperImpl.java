/*
 * Converts TriDACProvvTest entities to TriDTOProvvTest objects and back, field by field, with
 * single-object, array and list forms in each direction. Each batch form hands its elements one at
 * a time to the single-object method and keeps input order. The DTO-ward batches first call
 * cdtMapper.loadUserLogCache once, passing the whole source and the still-empty target. Linked
 * records go DTO-ward as key objects from the static CdtMapper.toCdtDTOPkLite and come back
 * through cdtMapper.resolve with the expected DAC class. A null top-level input always yields
 * null.
 */
package it.normenix.suite.core.tributi.lib.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOProvvTest;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.tributi.TriDACProvvTest;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class TriProvvTestMapperImpl extends TriProvvTestMapper {

    /**
     * Instance helper from the MapStruct factory, used for proxies, user logs, lookups and
     * references. The static CdtMapper helpers below (toCdtDTOPkLite, resolveToString,
     * resolveCountUpd) are called on the class and do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container with toMsgDTOContainer going DTO-ward and toMsgDacContainer
     * going back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public TriDTOProvvTest toDTO(TriDACProvvTest dac) throws WebException {
        // A null source maps to null before any helper is called, so the batch methods can pass
        // null elements straight through.
        if (dac == null) {
            return null;
        }

        TriDTOProvvTest triDTOProvvTest = new TriDTOProvvTest();
        // The new DTO is offered to resolveProxy together with the source. A non-null result is
        // returned as it is, and triDTOProvvTest is then never filled.
        TriDTOProvvTest target = cdtMapper.resolveProxy(triDTOProvvTest, dac);
        if (target != null) {
            return target;
        }

        triDTOProvvTest.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        triDTOProvvTest.setCRUD( dac.getCRUD());
        triDTOProvvTest.setPkid( dac.getPkid());
        triDTOProvvTest.setDataIns( dac.getDataIns());
        // User ids go through the instance helper toCdtDTOUserLog; toDAC turns them back with
        // cdtMapper.resolve(..., Long.class).
        triDTOProvvTest.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        triDTOProvvTest.setDataUpd( dac.getDataUpd());
        triDTOProvvTest.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        triDTOProvvTest.setCountUpd( dac.getCountUpd());
        triDTOProvvTest.setCod( dac.getCod());
        triDTOProvvTest.setAppPrefix( dac.getAppPrefix());
        // The cast selects the CdtDACPkBaseClass signature of toCdtDTOPkLite. A linked object of
        // an incompatible runtime type throws ClassCastException here, and the same applies to
        // documento below.
        triDTOProvvTest.setAnagrafica( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getAnagrafica()));
        triDTOProvvTest.setFlgOmessaDenuncia( dac.getFlgOmessaDenuncia());
        triDTOProvvTest.setFlgAccertamento( dac.getFlgAccertamento());
        triDTOProvvTest.setDocumento( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getDocumento()));
        triDTOProvvTest.setDataNotifica( dac.getDataNotifica());
        triDTOProvvTest.setFlgDefinitivo( dac.getFlgDefinitivo());
        // Runs after every setter, so it receives the fully populated DTO together with the
        // source, cast again to CdtDACPkBaseClass.
        CdtMapper.resolveToString(triDTOProvvTest, (CdtDACPkBaseClass) dac);

        return triDTOProvvTest;
    }

    @Override
    public TriDTOProvvTest[] toDTO(TriDACProvvTest[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        TriDTOProvvTest[] triDTOProvvTestTmp = new TriDTOProvvTest[dac.length];
        // Called once for the whole batch, before any element is mapped, while every slot of the
        // array is still null; the cast picks the CdtDTOLogBase[] signature.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) triDTOProvvTestTmp, dac);
        // i advances in step with the for-each, so element k of dac lands in slot k. For dac = [a,
        // null, b] the result is [toDTO(a), null, toDTO(b)], with length 3.
        int i = 0;
        for (TriDACProvvTest triDACProvvTest : dac) {
            triDTOProvvTestTmp[i] = toDTO(triDACProvvTest);
            i++;
        }
        return triDTOProvvTestTmp;
    }

    @Override
    public List<TriDTOProvvTest> toDTO(List<TriDACProvvTest> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The size is only the initial capacity: the list starts empty, so loadUserLogCache
        // receives it at size zero, and add then fills it in input order.
        List<TriDTOProvvTest> list = new ArrayList<TriDTOProvvTest>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (TriDACProvvTest triDACProvvTest : dac) {
            list.add(toDTO(triDACProvvTest));
        }
        return list;
    }

    @Override
    public List<TriDTOProvvTest> toDTOList(TriDACProvvTest[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // Array in, list out; otherwise the same as the list form, including the single
        // loadUserLogCache call before the loop.
        List<TriDTOProvvTest> list = new ArrayList<TriDTOProvvTest>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (TriDACProvvTest triDACProvvTest : dac) {
            list.add(toDTO( triDACProvvTest));
        }
        return list;
    }

    @Override
    public TriDTOProvvTest[] toDTOArray(List<TriDACProvvTest> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // List in, array out. The array has dac.size() slots and the counter below fills them in
        // iteration order.
        TriDTOProvvTest[] triDTOProvvTestTmp = new TriDTOProvvTest[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) triDTOProvvTestTmp, dac);
        int i = 0;
        for (TriDACProvvTest triDACProvvTest : dac) {
            triDTOProvvTestTmp[i] = toDTO(triDACProvvTest);
            i++;
        }
        return triDTOProvvTestTmp;
    }

    @Override
    public TriDACProvvTest toDAC(TriDTOProvvTest dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target comes from cdtMapper.lookup, not from a constructor, and must be non-null
        // because the setters below dereference it. Whatever instance lookup returns, the listed
        // fields are overwritten by the copy that follows.
        TriDACProvvTest triDACProvvTest = cdtMapper.lookup(dto, TriDACProvvTest.class);
        // Runs on the looked-up instance before the copy, so if it sets any of the fields listed
        // below, the plain copy replaces that value.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) triDACProvvTest);
        triDACProvvTest.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        triDACProvvTest.setPkid( dto.getPkid());
        triDACProvvTest.setCRUD( dto.getCRUD());
        triDACProvvTest.setDataIns( dto.getDataIns());
        triDACProvvTest.setDataUpd( dto.getDataUpd());
        triDACProvvTest.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        triDACProvvTest.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        triDACProvvTest.setCountUpd( dto.getCountUpd());
        triDACProvvTest.setCod( dto.getCod());
        triDACProvvTest.setAppPrefix( dto.getAppPrefix());
        // cdtMapper.resolve turns each key object back into a DAC of the given class:
        // An1DACAnagrafeUnica here, and PagDACDocTestata for documento.
        triDACProvvTest.setAnagrafica( cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
        triDACProvvTest.setFlgOmessaDenuncia( dto.getFlgOmessaDenuncia());
        triDACProvvTest.setFlgAccertamento( dto.getFlgAccertamento());
        triDACProvvTest.setDocumento( cdtMapper.resolve(dto.getDocumento(), PagDACDocTestata.class));
        triDACProvvTest.setDataNotifica( dto.getDataNotifica());
        triDACProvvTest.setFlgDefinitivo( dto.getFlgDefinitivo());
        // Runs last, after setCountUpd, so whatever it writes to the DAC is the value that stays.
        CdtMapper.resolveCountUpd(dto, triDACProvvTest);
        return triDACProvvTest;
    }

    @Override
    public TriDACProvvTest[] toDAC(TriDTOProvvTest[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The DAC-ward batches make no loadUserLogCache call. Each element goes through
        // toDAC(TriDTOProvvTest), and a null element stays null in its slot.
        TriDACProvvTest[] triDACProvvTestTmp = new TriDACProvvTest[dto.length];
        int i = 0;
        for (TriDTOProvvTest triDTOProvvTest : dto) {
            triDACProvvTestTmp[i] = toDAC(triDTOProvvTest);
            i++;
        }
        return triDACProvvTestTmp;
    }

    @Override
    public List<TriDACProvvTest> toDAC(List<TriDTOProvvTest> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Starts empty with capacity dto.size() and grows by add in input order.
        List<TriDACProvvTest> list = new ArrayList<TriDACProvvTest>(dto.size());
        for (TriDTOProvvTest triDTOProvvTest : dto) {
            list.add(toDAC(triDTOProvvTest));
        }
        return list;
    }

    @Override
    public List<TriDACProvvTest> toDACList(TriDTOProvvTest[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<TriDACProvvTest> list = new ArrayList<TriDACProvvTest>(dto.length);
        for (TriDTOProvvTest triDTOProvvTest : dto) {
            list.add(toDAC( triDTOProvvTest));
        }
        return list;
    }

    @Override
    public TriDACProvvTest[] toDACArray(List<TriDTOProvvTest> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        TriDACProvvTest[] triDACProvvTestTmp = new TriDACProvvTest[dto.size()];
        int i = 0;
        for (TriDTOProvvTest triDTOProvvTest : dto) {
            triDACProvvTestTmp[i] = toDAC(triDTOProvvTest);
            i++;
        }
        return triDACProvvTestTmp;
    }

    @Override
    public TriDACProvvTest copyFieldsFromDtoToDac(TriDTOProvvTest dto, TriDACProvvTest dac) throws WebException {
        // A null dto returns null rather than the dac that was passed in. A null dac with a
        // non-null dto reaches the first setter and throws a NullPointerException.
        if (dto == null) {
            return null;
        }
        // Copies the same fields in the same order as toDAC, but into the caller's dac instead of
        // a looked-up instance, and returns that same instance.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setCod( dto.getCod());
        dac.setAppPrefix( dto.getAppPrefix());
        dac.setAnagrafica( cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
        dac.setFlgOmessaDenuncia( dto.getFlgOmessaDenuncia());
        dac.setFlgAccertamento( dto.getFlgAccertamento());
        dac.setDocumento( cdtMapper.resolve(dto.getDocumento(), PagDACDocTestata.class));
        dac.setDataNotifica( dto.getDataNotifica());
        dac.setFlgDefinitivo( dto.getFlgDefinitivo());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
